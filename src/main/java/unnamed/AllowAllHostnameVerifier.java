/*
 * Checks HTTPS host names by passing every call to the platform's default verifier and returning
 * its answer unchanged.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier
implements HostnameVerifier {
    /**
     * Read once at class initialization, so a default verifier installed on HttpsURLConnection
     * later is not picked up.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
