package ru.yandex.direct.web.sslpinning;

import unnamed.PinningTrustManager;

/** Класс, содержащий в себе объект, осуществляющий работу по сети
 * и возможно TrustManager и его дочерние интерфейсы, короче все то,
 * что может понадобится конечному пользователю
 */
public class NetworkChannel<C> {
    /** Клиент, отправляющий сообщения на сервер */
    private C mClient;
    private PinningTrustManager mTrustManager;
    private Exception mInitializationException;

    /**
     * A channel built this way counts as initialized, but either argument may still be null. That
     * only shows when its getter is called.
     */
    public NetworkChannel(C mClient, PinningTrustManager mTrustManager) {
        this.mClient = mClient;
        this.mTrustManager = mTrustManager;
        this.mInitializationException = null;
    }

    /**
     * Throws ExceptionInInitializerError instead of returning null, so check
     * isInitializedSuccessfully first.
     */
    public C getClient() {
        if (mClient == null) {
            throw new ExceptionInInitializerError();
        }
        return mClient;
    }

    public PinningTrustManager getTrustManager() {
        if (mTrustManager == null) {
            throw new ExceptionInInitializerError();
        }
        return mTrustManager;
    }

    /**
     * In the failure form both getters throw, and the cause is kept for
     * getInitializationException.
     */
    public NetworkChannel(Exception initializationException) {
        this.mClient = null;
        this.mTrustManager = null;
        this.mInitializationException = initializationException;
    }

    public Exception getInitializationException() {
        return mInitializationException;
    }

    public boolean isInitializedSuccessfully() {
        return mInitializationException == null;
    }
}
