/*
 * Mutable holder of the builder's trust manager, SSL context and trust configuration; null means
 * unset.
 */
package ru.yandex.direct.web.sslpinning;

import javax.net.ssl.SSLContext;

import unnamed.TrustConfiguration;
import unnamed.PinningTrustManager;

class NetworkChannelParams {
    PinningTrustManager pinningTrustManager = null;
    SSLContext sslContext = null;
    TrustConfiguration trustConfiguration = null;
}
