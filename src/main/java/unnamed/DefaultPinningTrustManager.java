/*
 * Wraps the platform's default X509 trust manager and adds a list of listeners that hear about
 * server chains it rejects. The constructor looks up the default trust manager once. Client checks
 * and accepted issuers pass straight through to it. A failed server check builds a PinningEvent,
 * hands it to every listener in registration order, then rethrows the same exception. Listeners
 * may be added or removed at any time, even while a check runs.
 */
package unnamed;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The pinning trust manager of the network channel: a server chain must pass the platform's trust
 * store (the trust configuration adds no pins of its own); a chain that fails is reported to the
 * registered listeners (the app shows its pinning dialog) and the connection is refused.
 */
public class DefaultPinningTrustManager implements PinningTrustManager {
    /**
     * Copy-on-write, so a check that is looping over listeners sees a stable snapshot while
     * another thread adds or removes one; a listener added twice is notified twice.
     */
    private final List<PinningListener> listeners = new CopyOnWriteArrayList<>();
    private final X509TrustManager platform;

    public DefaultPinningTrustManager(Context context, TrustConfiguration trustConfiguration) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // There is no break, so if several X509 trust managers are returned, the last one is
            // kept.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                }
            }
            platform = found;
        } catch (GeneralSecurityException e) {
            // An algorithm or init failure becomes an unchecked exception, so construction either
            // yields a manager or throws.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            platform.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            PinningEvent event = new PinningEvent(chain, e);
            // Listeners run synchronously on the checking thread before the rethrow; a listener
            // that throws replaces the original exception and the remaining listeners are skipped.
            for (PinningListener listener : listeners) {
                listener.onPinningEvent(event);
            }
            // The rethrow keeps the connection refused, so a listener cannot turn a failed chain
            // into an accepted one.
            throw e;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }

    @Override
    public void addPinningListener(PinningListener pinningListener) {
        listeners.add(pinningListener);
    }

    @Override
    public boolean removePinningListener(PinningListener pinningListener) {
        // Removes one occurrence and returns false if the listener was not registered.
        return listeners.remove(pinningListener);
    }
}
