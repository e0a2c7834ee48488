/*
 * Static helpers, limited to API level 24 and above, that run client or server certificate checks
 * with whatever context the trust manager can use. When the manager is an
 * X509ExtendedTrustManager, the socket or SSLEngine is passed along, which lets it apply
 * connection-specific checks. A plain X509TrustManager gets only the chain and auth type, and the
 * socket or engine is dropped. Any CertificateException from the check propagates to the caller.
 * wrapCustomCertificates wraps a CustomCertificatesProvider in a CustomCertificatesTrustManager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

@RequiresApi(24)
public final class TrustManagerCompat {
    /**
     * Socket variant for client chains. A null trust manager fails the Kotlin null check before
     * any certificate is looked at.
     */
    @DoNotInline
    public static final void checkClientTrustedWithSocket(X509TrustManager trustManager, X509Certificate[] certificates, String authType, Socket socket) throws CertificateException {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        if (trustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) trustManager).checkClientTrusted(certificates, authType, socket);
        } else {
            trustManager.checkClientTrusted(certificates, authType);
        }
    }

    /**
     * Same as the socket variant, but it forwards the SSLEngine for engine-based connections.
     */
    @DoNotInline
    public static final void checkClientTrustedWithEngine(X509TrustManager trustManager, X509Certificate[] certificates, String authType, SSLEngine engine) throws CertificateException {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        if (trustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) trustManager).checkClientTrusted(certificates, authType, engine);
        } else {
            trustManager.checkClientTrusted(certificates, authType);
        }
    }

    /**
     * Server-side check. A rejected chain surfaces as a CertificateException from whichever
     * overload runs.
     */
    @DoNotInline
    public static final void checkServerTrustedWithSocket(X509TrustManager trustManager, X509Certificate[] certificates, String authType, Socket socket) throws CertificateException {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        if (trustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) trustManager).checkServerTrusted(certificates, authType, socket);
        } else {
            trustManager.checkServerTrusted(certificates, authType);
        }
    }

    /**
     * Engine form of the server check, with the same fallback that ignores the engine for plain
     * trust managers.
     */
    @DoNotInline
    public static final void checkServerTrustedWithEngine(X509TrustManager trustManager, X509Certificate[] certificates, String authType, SSLEngine engine) throws CertificateException {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        if (trustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) trustManager).checkServerTrusted(certificates, authType, engine);
        } else {
            trustManager.checkServerTrusted(certificates, authType);
        }
    }

    /**
     * Returns a new wrapper on every call, and only null-checks the provider here.
     */
    @DoNotInline
    public static final TrustManagerCompat2 wrapCustomCertificates(CustomCertificatesProvider customCertificatesProvider) {
        Intrinsics.checkNotNullParameter(customCertificatesProvider, "customCertificatesProvider");
        return new CustomCertificatesTrustManager(customCertificatesProvider);
    }
}
