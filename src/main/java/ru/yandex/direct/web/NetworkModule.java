/*
 * Builds the network graph in steps: the anonymous authorization data provider feeds
 * AuthorizationInterceptor, which is added to a client derived from the pinning channel's client,
 * and that shared OkHttpClient backs the v4, v5, report and deposit-point clients. The handles
 * client is derived from the channel's client separately. Both derived clients pass through
 * toLocalServer, which in a non-production setup with a plain-http base URL sends every request to
 * that base's scheme, host and port. The trust manager and the UrlSetup object are taken from
 * Configuration once, when each client is built.
 */
package ru.yandex.direct.web;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.UrlSetup;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.payment.PaymentKitInteractor;
import ru.yandex.direct.newui.contract.LocaleProvider;
import ru.yandex.direct.util.TrustAllCertsManager;
import ru.yandex.direct.web.api4.DirectApi4InstanceHolder;
import ru.yandex.direct.web.api4.IDirectApi4;
import ru.yandex.direct.web.api5.DirectApi5InstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;
import ru.yandex.direct.web.atm.AtmApi;
import ru.yandex.direct.web.handles.DirectHandlesApi;
import ru.yandex.direct.web.handles.DirectHandlesApiInstanceHolder;
import ru.yandex.direct.web.report.ReportClient;
import ru.yandex.direct.web.report.ReportClientInstanceHolder;
import ru.yandex.direct.web.sslpinning.NetworkChannel;
import ru.yandex.direct.web.sslpinning.NetworkOkHttpChannelBuilder;

import unnamed.TrustConfiguration;
import unnamed.PassportToken;

/**
 * The network bindings of the application component: authorization, the pinning channel, the shared
 * OkHttpClient and the API holders built on it.
 * <p>
 * A production URL setup checks servers with the channel's pinning trust manager; the other setups
 * (test servers with their own certificates) with the debug trust manager. A non-production setup
 * on plain http is this machine's stand-in server: the fixed hosts that the app also calls
 * (payments, handles, e-wallet, remote config) are sent there too.
 */
public class NetworkModule {
    /**
     * Used for both the connect and read timeouts of the client builder handed to the channel, so
     * a call fails after 30 s without a connection or 30 s without incoming data.
     */
    private static final long TIMEOUT_SECONDS = 30;

    @NonNull
    public AuthorizationDataProvider provideAuthorizationProvider(@NonNull Configuration configuration,
                                                                  @NonNull LocaleProvider localeProvider,
                                                                  @NonNull PassportInteractor passportInteractor) {
        // Each getter asks its source when called and nothing is cached, so a change of current
        // client, token or language is seen on the next call.
        return new AuthorizationDataProvider() {
            @Nullable
            @Override
            public String getAccountName() {
                // An agency works on behalf of the client picked in the client list.
                ClientInfo client = configuration.getCurrentClient();
                // The choice rests on getCurrentClient alone, not on isAgency: whenever a current
                // client is set its login is used, and only with none set does the passport
                // account name apply.
                return client != null ? client.login : passportInteractor.getAccountName();
            }

            @Override
            public boolean isAgency() {
                return configuration.isAgency();
            }

            @NonNull
            @Override
            public PassportToken getPassportToken() {
                return passportInteractor.getPassportToken();
            }

            @NonNull
            @Override
            public String getUserLanguage() {
                return localeProvider.getLanguageCode();
            }
        };
    }

    @NonNull
    public AuthorizationInterceptor provideAuthorizationInterceptor(@NonNull AuthorizationDataProvider provider) {
        return new AuthorizationInterceptor(provider);
    }

    @NonNull
    public TrustConfiguration provideTrustConfiguration(@NonNull Context context) {
        return new TrustConfiguration();
    }

    @NonNull
    public TrustAllCertsManager provideDebugTrustManager(@NonNull Context context,
                                                         @NonNull TrustConfiguration trustConfiguration) {
        return new TrustAllCertsManager(context, trustConfiguration);
    }

    @NonNull
    public NetworkChannel<OkHttpClient> provideNetworkChannel(@NonNull Context context,
                                                              @NonNull TrustConfiguration trustConfiguration,
                                                              @NonNull TrustAllCertsManager trustAllCertsManager) {
        return new NetworkOkHttpChannelBuilder(context)
                .setTrustConfiguration(trustConfiguration)
                .setClientBuilder(new OkHttpClient.Builder()
                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS))
                .build();
    }

    @NonNull
    public OkHttpClient provideOkHttpClient(@NonNull Context context,
                                            @NonNull Configuration configuration,
                                            @NonNull AuthorizationInterceptor authorizationInterceptor,
                                            @NonNull TrustAllCertsManager trustAllCertsManager,
                                            @NonNull NetworkChannel<OkHttpClient> networkChannel) {
        UrlSetup urlSetup = configuration.getUrlSetup();
        X509TrustManager trustManager = urlSetup.isProduction() ? networkChannel.getTrustManager() : trustAllCertsManager;
        // newBuilder starts from the channel's client and keeps its settings; the same trust
        // manager goes both into TlsSocketFactory and as OkHttp's second sslSocketFactory
        // argument, which must be the manager that matches the factory.
        OkHttpClient.Builder builder = networkChannel.getClient().newBuilder()
                .addInterceptor(authorizationInterceptor)
                .sslSocketFactory(new TlsSocketFactory(urlSetup, trustManager), trustManager);
        // The local-server interceptor is added after AuthorizationInterceptor, and OkHttp runs
        // application interceptors in the order added, so authorization sees the original URL and
        // the rewrite happens closer to the network.
        return toLocalServer(builder, urlSetup).build();
    }

    /**
     * The three API holders below share this one client, so all of them get the authorization
     * headers and, in a local setup, the URL rewrite.
     */
    @NonNull
    public ApiInstanceHolder<IDirectApi5> provideDirectApi5(@NonNull OkHttpClient okHttpClient,
                                                            @NonNull Configuration configuration) {
        return new DirectApi5InstanceHolder(okHttpClient, configuration);
    }

    @NonNull
    public ApiInstanceHolder<IDirectApi4> providePushApi(@NonNull OkHttpClient okHttpClient,
                                                         @NonNull Configuration configuration) {
        return new DirectApi4InstanceHolder(okHttpClient, configuration);
    }

    @NonNull
    public ApiInstanceHolder<ReportClient> provideReportClient(@NonNull OkHttpClient okHttpClient,
                                                               @NonNull Configuration configuration) {
        return new ReportClientInstanceHolder(okHttpClient, configuration);
    }

    /**
     * The handles serve test setups only (the holder refuses production), so the debug trust
     * manager checks them.
     */
    @NonNull
    public ApiInstanceHolder<DirectHandlesApi> provideDirectHandlesApi(@NonNull Configuration configuration,
                                                                       @NonNull NetworkChannel<OkHttpClient> networkChannel,
                                                                       @NonNull TrustAllCertsManager trustAllCertsManager) {
        // Unlike provideOkHttpClient, this derives from the channel's client directly, so its
        // requests carry no AuthorizationInterceptor headers.
        UrlSetup urlSetup = configuration.getUrlSetup();
        OkHttpClient.Builder builder = networkChannel.getClient().newBuilder()
                .sslSocketFactory(new TlsSocketFactory(urlSetup, trustAllCertsManager), trustAllCertsManager);
        return new DirectHandlesApiInstanceHolder(toLocalServer(builder, urlSetup).build(), configuration);
    }

    /**
     * The deposit points live on the e-wallet site, beside its sign-in page.
     */
    @NonNull
    public AtmApi provideAtmApi(@NonNull OkHttpClient okHttpClient, @NonNull Resources resources) {
        // Resolving "/" against the sign-in URL keeps scheme, host and port and drops the path,
        // e.g. a sign-in page at /a/b gives the site root as base, which also meets Retrofit's
        // rule that a base URL ends in a slash. The shared client means these calls also get the
        // authorization headers and the local-server rewrite.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(HttpUrl.get(resources.getString(R.string.ya_money_auth_url)).resolve("/"))
                .client(okHttpClient)
                .build()
                .create(AtmApi.class);
    }

    @NonNull
    public PaymentKitInteractor providePaymentKitInteractor(@NonNull Context context,
                                                            @NonNull PassportInteractor passportInteractor,
                                                            @NonNull Configuration configuration) {
        // Passes the application context, so the interactor keeps no reference to a shorter-lived
        // context that may have been given here.
        return new PaymentKitInteractor(passportInteractor, configuration, context.getApplicationContext());
    }

    @NonNull
    private static OkHttpClient.Builder toLocalServer(@NonNull OkHttpClient.Builder builder, @NonNull UrlSetup urlSetup) {
        // In production the builder comes back untouched, with no interceptor; otherwise each
        // request is rebuilt with the URL from the overload below, which checks the setup again on
        // every request.
        return urlSetup.isProduction() ? builder : builder.addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(toLocalServer(chain.request().url(), urlSetup)).build()));
    }

    /**
     * The URL at the local server of a setup whose base is plain http (such as the stand-in in
     * stubs/), e.g. for pages a WebView loads; else the URL itself.
     */
    @NonNull
    public static HttpUrl toLocalServer(@NonNull HttpUrl url, @NonNull UrlSetup urlSetup) {
        // HttpUrl.parse yields null for a base URL it cannot parse, and the request URL is then
        // left as is.
        HttpUrl local = HttpUrl.parse(urlSetup.getDirectBaseUrl());
        // The URL stays unchanged for production, an unparsable base or an https base; only an
        // http base in a non-production setup goes on to the rewrite.
        if (urlSetup.isProduction() || local == null || local.isHttps()) {
            return url;
        }
        // Only scheme, host and port are replaced; path, query and fragment stay. E.g. https on
        // host A, port 443, path /p?q=1, with a base of http on host L, port 8080, becomes http on
        // L:8080 with /p?q=1.
        return url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
    }
}
