/*
 * Builds an OkHttp client whose TLS connections are checked by a pinning trust manager, and wraps
 * it in a NetworkChannel. build first probes that the platform offers a key store, TLS and
 * SHA-256. Any failure there or while setting up the context is returned as a NetworkChannel
 * holding the exception rather than thrown. The context and trust manager set through the base
 * class setters are completed by fillClientParams, and a caller-supplied OkHttpClient.Builder is
 * reused so its other settings are kept.
 */
package ru.yandex.direct.web.sslpinning;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;

import unnamed.DefaultPinningTrustManager;
import unnamed.PinningTrustManager;

public class NetworkOkHttpChannelBuilder extends NetworkChannelBuilder<OkHttpClient, NetworkOkHttpChannelBuilder> {
    private final Context mContext;
    private OkHttpClient.Builder mClientBuilder;

    public NetworkOkHttpChannelBuilder(Context context) {
        this.mContext = context;
    }

    /**
     * Completes params in place and returns the same object. With a preset context, both values
     * stay as given. Otherwise a TLS context is created around the trust manager that was set, or
     * around a DefaultPinningTrustManager built from the context and trust configuration when none
     * was set.
     */
    private static NetworkChannelParams fillClientParams(Context context, NetworkChannelParams params)
            throws KeyManagementException, NoSuchAlgorithmException {
        PinningTrustManager pinningTrustManager;
        SSLContext sslContext;
        sslContext = params.sslContext;
        pinningTrustManager = params.pinningTrustManager;
        if (sslContext == null) {
            if (pinningTrustManager == null) {
                pinningTrustManager = new DefaultPinningTrustManager(context, params.trustConfiguration);
            }
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{
                    pinningTrustManager
            }, null);
        }

        params.sslContext = sslContext;
        params.pinningTrustManager = pinningTrustManager;
        return params;
    }

    @Override
    public NetworkChannel<OkHttpClient> build() {
        // Checks that the platform supports the required security primitives
        try {
            // A default key store loaded with null input is created empty, which is enough to
            // prove the type exists; the TLS context made here is only a probe and is not used
            // afterwards.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);

            SSLContext sslContext = SSLContext.getInstance("TLS");

            MessageDigest.getInstance("SHA-256");
            sslContext.init(null, null, null);
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException | CertificateException | IOException exception) {
            return new NetworkChannel<>(exception);
        }


        try {
            OkHttpClient client;

            // Without a supplied builder a plain one is made and kept in the field, so a later
            // build reuses it.
            if (mClientBuilder == null) {
                mClientBuilder = new OkHttpClient.Builder();
            }
            // fillClientParams fills mParams itself, so after the first build it holds both
            // context and trust manager, and the base class setters for either one throw on any
            // further call.
            NetworkChannelParams params = fillClientParams(mContext, mParams);

            mClientBuilder.sslSocketFactory(mParams.sslContext.getSocketFactory(), params.pinningTrustManager);
            client = mClientBuilder.build();
            return new NetworkChannel<>(client, mParams.pinningTrustManager);
        } catch (GeneralSecurityException exception) {
            return new NetworkChannel<>(exception);
        }
    }

    @Override
    public NetworkOkHttpChannelBuilder getThis() {
        return this;
    }

    public NetworkOkHttpChannelBuilder setClientBuilder(OkHttpClient.Builder builder) {
        this.mClientBuilder = builder;
        return this;
    }
}
