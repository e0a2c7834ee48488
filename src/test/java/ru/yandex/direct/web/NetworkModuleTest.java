/*
 * Builds OkHttpClients through NetworkModule's providers and checks which trust setup each
 * Configuration gets. With the property cleared, Configuration reports production, and the client
 * must use the pinning channel's trust manager, the TLS socket factory and a single interceptor.
 * The stub configuration is not production, and its client gets TrustAllCertsManager instead,
 * which lets the card payment API call reach the local server.
 */
package ru.yandex.direct.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.util.TrustAllCertsManager;
import ru.yandex.direct.web.response.card.BaseResponse;
import ru.yandex.direct.web.sslpinning.NetworkChannel;

import unnamed.TrustConfiguration;

/**
 * Production servers are checked by the pinning channel's trust manager; only a non-production
 * setup on plain http (the local server) gets the debug trust manager and the fixed hosts sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    @After
    public void tearDown() {
        // Clears the property that the local-setup test sets through StubServer.configuration(),
        // so it does not leak into later tests.
        System.clearProperty("direct.api.url");
    }

    @Test
    public void productionUsesThePinningTrustManager() {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared first as well, in case an earlier test left the stub address in place.
        System.clearProperty("direct.api.url");
        Configuration configuration = Configuration.get();
        assertTrue(configuration.getUrlSetup().isProduction());
        NetworkModule module = new NetworkModule();
        TrustConfiguration trust = module.provideTrustConfiguration(context);
        TrustAllCertsManager debug = module.provideDebugTrustManager(context, trust);
        NetworkChannel<OkHttpClient> channel = module.provideNetworkChannel(context, trust, debug);
        // The interceptor is built with a null provider. The single interceptor checked below is
        // this authorization interceptor.
        OkHttpClient client = module.provideOkHttpClient(context, configuration,
                new AuthorizationInterceptor(null), debug, channel);
        // Checks identity rather than type, so the client must hold the very trust manager owned
        // by the channel.
        assertSame(channel.getTrustManager(), client.x509TrustManager());
        assertTrue(client.sslSocketFactory() instanceof TlsSocketFactory);
        assertEquals(1, client.interceptors().size());
    }

    @Test
    public void localSetupSendsTheCardApiToTheLocalServerWhichDeclines() throws Exception {
        Configuration configuration = StubServer.configuration();
        assertFalse(configuration.getUrlSetup().isProduction());
        OkHttpClient client = StubServer.client(configuration, StubServer.CLIENT_TOKEN);
        // Outside production, the debug trust manager is used.
        assertTrue(client.x509TrustManager() instanceof TrustAllCertsManager);
        HttpClient.setOkHttpClient(client);
        // Posts an empty JSON object to the trust API's supply_payment_data URL. That URL now
        // leads to the local server, and its answer parses with isSuccess false.
        BaseResponse answer = HttpClient.makeRequest(new Request.Builder()
                .url(configuration.getUrlSetup().getTrustApiUrl() + "supply_payment_data")
                .post(HttpClient.createJsonRequestBody(new Object()))
                .build(), BaseResponse.class);
        assertFalse(answer.isSuccess());
    }
}
