package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * A rejected server certificate chain and the reason it was rejected.
 */
public final class PinningEvent {
    public final X509Certificate[] chain;
    public final CertificateException error;

    public PinningEvent(X509Certificate[] chain, CertificateException error) {
        this.chain = chain;
        this.error = error;
    }
}
