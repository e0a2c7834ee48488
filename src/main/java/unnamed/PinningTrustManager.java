/*
 * X509TrustManager extended with methods to add and remove PinningListener objects.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

public interface PinningTrustManager extends X509TrustManager {
    void addPinningListener(PinningListener pinningListener);

    boolean removePinningListener(PinningListener pinningListener);
}
