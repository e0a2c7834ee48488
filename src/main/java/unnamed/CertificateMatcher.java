/*
 * Checks certificate chains against the primary and secondary pins of a PinConfig, each wrapped in
 * a CertificatePinChecker; matchesNothing always reports no match. The two match methods cast
 * their field to CertificatePinChecker. They therefore work only on objects built with the
 * PinConfig constructor, not on ones built with the (trackId, sha256) constructor, which stores
 * strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;

public final class CertificateMatcher implements CertificateFilter {
    public final Object primary;
    public final Object secondary;

    public CertificateMatcher(String trackId, String sha256) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        this.primary = trackId;
        this.secondary = sha256;
    }

    public CertificateMatcher(PinConfig mappedPins) {
        this.primary = new CertificatePinChecker(mappedPins.getPrimary());
        this.secondary = new CertificatePinChecker(mappedPins.getSecondary());
    }

    @Override
    public final boolean matchesPrimary(final X509Certificate[] certs) {
        return ((CertificatePinChecker)this.primary).isPinned(certs);
    }

    @Override
    public final boolean matchesSecondary(final X509Certificate[] certs) {
        return ((CertificatePinChecker)this.secondary).isPinned(certs);
    }

    @Override
    public final boolean matchesNothing(final X509Certificate[] certs) {
        return false;
    }
}
