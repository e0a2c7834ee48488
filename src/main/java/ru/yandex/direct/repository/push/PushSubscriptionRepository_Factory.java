/*
 * Builds PushSubscriptionRepository instances from six javax.inject providers, for use through the
 * dagger.internal.Factory interface. The constructor stores the providers, create wraps them in a
 * new factory, and get delegates to provideInstance. provideInstance resolves each provider once
 * per call and passes the values to the repository constructor in its parameter order, so each get
 * yields a new repository. newPushSubscriptionRepository skips the providers and takes already
 * resolved dependencies. The factory keeps no state besides the providers; the repository it
 * builds reads its device identifiers from the Configuration supplied here.
 */
package ru.yandex.direct.repository.push;

import android.content.Context;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.AuthorizationDataProvider;
import ru.yandex.direct.web.api4.IDirectApi4;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushSubscriptionRepository_Factory implements Factory<PushSubscriptionRepository> {

    private final Provider<Context> contextProvider;
    private final Provider<Configuration> configurationProvider;
    private final Provider<ApiInstanceHolder<IDirectApi4>> directApiProvider;
    /**
     * Despite the name, this holds a Provider of AuthorizationDataProvider, not the data provider
     * itself.
     */
    private final Provider<AuthorizationDataProvider> authorizationDataProvider;
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<DirectAppAnalytics> analyticsProvider;

    /**
     * Arguments are stored without checks; a null provider only fails later, when get calls it.
     */
    public PushSubscriptionRepository_Factory(Provider<Context> contextProvider,
                                              Provider<Configuration> configurationProvider,
                                              Provider<ApiInstanceHolder<IDirectApi4>> directApiProvider,
                                              Provider<AuthorizationDataProvider> authorizationDataProvider,
                                              Provider<PassportInteractor> passportInteractorProvider,
                                              Provider<DirectAppAnalytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.directApiProvider = directApiProvider;
        this.authorizationDataProvider = authorizationDataProvider;
        this.passportInteractorProvider = passportInteractorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PushSubscriptionRepository get() {
        // Every get builds a new repository, and each one creates its own
        // DeviceIdentifierProvider, so instances share only what the providers themselves return.
        return provideInstance(contextProvider, configurationProvider, directApiProvider, authorizationDataProvider,
                passportInteractorProvider, analyticsProvider);
    }

    public static PushSubscriptionRepository_Factory create(Provider<Context> contextProvider,
                                                            Provider<Configuration> configurationProvider,
                                                            Provider<ApiInstanceHolder<IDirectApi4>> directApiProvider,
                                                            Provider<AuthorizationDataProvider> authorizationDataProvider,
                                                            Provider<PassportInteractor> passportInteractorProvider,
                                                            Provider<DirectAppAnalytics> analyticsProvider) {
        // The providers are kept as given, so how long the resolved objects live is decided by
        // whoever supplies the providers.
        return new PushSubscriptionRepository_Factory(
                contextProvider,
                configurationProvider,
                directApiProvider,
                authorizationDataProvider,
                passportInteractorProvider,
                analyticsProvider);
    }

    /**
     * Constructs a repository directly from resolved objects, in the same order as the
     * PushSubscriptionRepository constructor.
     */
    public static PushSubscriptionRepository newPushSubscriptionRepository(Context context,
                                                                           Configuration configuration,
                                                                           ApiInstanceHolder<IDirectApi4> direcApi4,
                                                                           AuthorizationDataProvider authorizationDataProvider,
                                                                           PassportInteractor passportInteractor,
                                                                           DirectAppAnalytics analytics) {
        return new PushSubscriptionRepository(context, configuration, direcApi4, authorizationDataProvider,
                passportInteractor,
                analytics);
    }

    public static PushSubscriptionRepository provideInstance(Provider<Context> contextProvider,
                                                             Provider<Configuration> configurationProvider,
                                                             Provider<ApiInstanceHolder<IDirectApi4>> directApiProvider,
                                                             Provider<AuthorizationDataProvider> authorizationDataProvider,
                                                             Provider<PassportInteractor> passportInteractorProvider,
                                                             Provider<DirectAppAnalytics> analyticsProvider) {
        // Each provider is called exactly once, in the order context, configuration, API holder,
        // authorization data, passport interactor, analytics.
        return new PushSubscriptionRepository(
                contextProvider.get(),
                configurationProvider.get(),
                directApiProvider.get(),
                authorizationDataProvider.get(),
                passportInteractorProvider.get(),
                analyticsProvider.get());
    }
}
