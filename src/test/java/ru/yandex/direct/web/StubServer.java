package ru.yandex.direct.web;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.stubserver.ApiStubServer;
import ru.yandex.direct.util.TrustAllCertsManager;

import unnamed.TrustConfiguration;
import unnamed.PassportToken;

/**
 * Points the app's Configuration at the stubs/ server and builds the OkHttpClient the way
 * NetworkModule joins it, with a signed-in account's token in place of the sign-in SDK.
 */
final class StubServer {
    static final String CLIENT_TOKEN = "stub-token-1000001";
    static final String AGENCY_TOKEN = "stub-token-1000002";

    private StubServer() {
    }

    /** The app's Configuration (made by its Application), pointed at the stubs/ server. */
    static Configuration configuration() throws IOException {
        System.setProperty("direct.api.url", ApiStubServer.start());
        return Configuration.get();
    }

    static OkHttpClient client(Configuration configuration, String token) {
        Context context = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule();
        TrustConfiguration trust = module.provideTrustConfiguration(context);
        TrustAllCertsManager debug = module.provideDebugTrustManager(context, trust);
        AuthorizationInterceptor interceptor = module.provideAuthorizationInterceptor(new AuthorizationDataProvider() {
            @Override
            public String getAccountName() {
                return null;
            }

            @Override
            public boolean isAgency() {
                return false;
            }

            @Override
            public PassportToken getPassportToken() {
                return () -> token;
            }

            @Override
            public String getUserLanguage() {
                return "en";
            }
        });
        return module.provideOkHttpClient(context, configuration, interceptor, debug,
                module.provideNetworkChannel(context, trust, debug));
    }
}
