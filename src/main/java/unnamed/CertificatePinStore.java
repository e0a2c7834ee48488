/*
 * Keeps two sets of X509Certificate guarded by this object's lock. addTrusted and addUntrusted
 * each add to one set, and isTrusted checks only trustedCerts, so a certificate held in both still
 * counts as trusted. untrustedCerts is written but never read here.
 */
package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.security.cert.X509Certificate;
import java.util.HashSet;

/**
 * NB: this class is thread-safe.
 */
@AnyThread
public final class CertificatePinStore {

    @NonNull
    public final HashSet untrustedCerts = new HashSet();
    @NonNull
    public final HashSet trustedCerts = new HashSet();

    public final synchronized void addTrusted(final @NonNull X509Certificate certificate) {
        trustedCerts.add(certificate);
    }

    public final synchronized void addUntrusted(final @NonNull X509Certificate certificate) {
        untrustedCerts.add(certificate);
    }

    public final synchronized boolean isTrusted(final @NonNull X509Certificate certificate) {
        return trustedCerts.contains(certificate);
    }
}
