/*
 * Subclass of DefaultPinningTrustManager whose server and client checks have empty bodies, so they
 * return without throwing for any chain, and which reports an empty array of accepted issuers.
 */
package ru.yandex.direct.util;

import android.content.Context;

import java.security.cert.X509Certificate;

import unnamed.TrustConfiguration;
import unnamed.DefaultPinningTrustManager;

public class TrustAllCertsManager extends DefaultPinningTrustManager {

    public TrustAllCertsManager(final Context context, final TrustConfiguration trustConfiguration) {
        super(context, trustConfiguration);
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain,
                                   final String authType) {
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
