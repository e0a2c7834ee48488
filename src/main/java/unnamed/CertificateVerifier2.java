/*
 * Contract for checking an X.509 certificate together with a supplied map, yielding a check
 * result.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;

public interface CertificateVerifier2 {
    CertificateCheckResult verify(X509Certificate x509Certificate, LinkedHashMap linkedHashMap);
}
