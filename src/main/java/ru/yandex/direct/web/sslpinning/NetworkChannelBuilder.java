package ru.yandex.direct.web.sslpinning;

import androidx.annotation.NonNull;

import javax.net.ssl.SSLContext;

import unnamed.TrustConfiguration;
import unnamed.PinningTrustManager;

/**
 * N is the concrete subclass, so setters chained through getThis keep returning the subclass type.
 */
public abstract class NetworkChannelBuilder<C, N extends NetworkChannelBuilder<C, N>> {
    protected NetworkChannelParams mParams;

    public NetworkChannelBuilder() {
        mParams = new NetworkChannelParams();
        // trustConfiguration starts non-null and is only replaced through setTrustConfiguration.
        mParams.trustConfiguration = new TrustConfiguration();
    }

    /**
     * Нельзя установить PinningTrustManager, если SSLContext уже задан: для этого есть
     * {@link #setSSLContext(SSLContext, PinningTrustManager)}
     *
     * @param pinningTrustManager pinning trust manager
     * @return экземпляр класса
     */
    public N setPinningTrustManager(@NonNull PinningTrustManager pinningTrustManager) {
        // A context set earlier already came with its own trust manager, so a second, separate one
        // is rejected.
        if (mParams.sslContext != null) {
            throw new IllegalArgumentException("SSL context has been already set, you can't set trust manager for " +
                    "existing context");
        }
        mParams.pinningTrustManager = pinningTrustManager;
        return getThis();
    }

    /**
     * Задает SSL контекст вместе с {@link PinningTrustManager}, который будет проверять сертификаты.
     * Нельзя вызывать, если trust manager уже задан.
     *
     * @param sslContext          кастомный SSL контекст, отличный от того что предоставляет дефолтная реализация
     * @param pinningTrustManager нужно указать ваш PinningTrustManager
     *                            для проверки валидности сертификата
     * @return экземпляр класса
     */
    public N setSSLContext(@NonNull SSLContext sslContext, @NonNull PinningTrustManager pinningTrustManager) {
        // This check makes the two setters mutually exclusive. A second call to this method also
        // throws, because the first call already set the trust manager.
        if (mParams.pinningTrustManager != null) {
            throw new IllegalArgumentException("Trust manager has been already set, setting new ssl context will" +
                    " override trust manager");
        }
        mParams.sslContext = sslContext;
        mParams.pinningTrustManager = pinningTrustManager;
        return getThis();
    }

    /**
     * Кастомный конфигуратор.
     *
     * @param trustConfiguration кастомный конфигуратор
     * @return экземпляр класса
     */
    public N setTrustConfiguration(@NonNull TrustConfiguration trustConfiguration) {
        mParams.trustConfiguration = trustConfiguration;
        return getThis();
    }

    /**
     * Subclasses return this, which lets setters in the base class return the subclass type.
     */
    public abstract N getThis();

    public abstract NetworkChannel<C> build();
}
