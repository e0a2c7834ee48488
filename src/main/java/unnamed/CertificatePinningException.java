/*
 * Certificate exception whose message lists the issuer of each certificate in a chain that held no
 * pinned certificate.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public final class CertificatePinningException extends CertificateException {
    public CertificatePinningException(x08 chain) {
        super(describe(chain));
    }

    private static String describe(x08 chain) {
        StringBuilder sb = new StringBuilder("There is not pinned certificates among chain ");
        // The chain's array is cloned before reading, and an empty chain yields only the fixed
        // prefix.
        X509Certificate[] x509CertificateArr = (X509Certificate[]) chain.b.clone();
        StringBuilder sb2 = new StringBuilder();
        int length = x509CertificateArr.length;
        for (int i = 0; i < length; i++) {
            // Each certificate adds one line, e.g. two give "ISSUER=<dn1>\nISSUER=<dn2>\n",
            // appended right after the prefix with no separator.
            sb2.append("ISSUER=" + x509CertificateArr[i].getIssuerDN().toString() + "\n");
        }
        sb.append(sb2.toString());
        return sb.toString();
    }
}
