/*
 * Builds a SlothUrlProviderImpl from five injected providers. Each get call asks every provider
 * for one value, in field order, and passes the five values positionally to the constructor. The
 * factory keeps no state besides the providers.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentFactory3 implements dagger.internal.Factory {
    /**
     * Field names do not describe what they supply: this one yields GetAuthorizationUrlUseCase,
     * accountProvider yields the QR retry operation and settingsProvider yields the show-auth-code
     * task.
     */
    public final Provider<GetAuthorizationUrlUseCase> dependencyProvider;
    public final Provider<AuthQrUseCase.AuthQrRetryOperation> accountProvider;
    public final Provider<ShowAuthCodeUseCase.ShowAuthCodeTask> settingsProvider;
    public final Provider<RouterProvider> routerProvider;
    public final Provider<AnalyticsProvider.Factory> analyticsProvider;

    public ComponentFactory3(final Provider<GetAuthorizationUrlUseCase> dependencyProvider,
        final Provider<AuthQrUseCase.AuthQrRetryOperation> accountProvider,
        final Provider<ShowAuthCodeUseCase.ShowAuthCodeTask> settingsProvider,
        final Provider<RouterProvider> routerProvider,
        final Provider<AnalyticsProvider.Factory> provider) {
        this.dependencyProvider = dependencyProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = provider;
    }

    @Override
    public Object get() {
        GetAuthorizationUrlUseCase getAuthorizationUrlUseCase =
            dependencyProvider.get();
        AuthQrUseCase.AuthQrRetryOperation authQrRetryOperation =
            accountProvider.get();
        ShowAuthCodeUseCase.ShowAuthCodeTask showAuthCodeTask =
            settingsProvider.get();
        RouterProvider routerProvider1 =
            routerProvider.get();
        AnalyticsProvider.Factory analyticsProvider1 =
            analyticsProvider.get();
        // Argument order must match SlothUrlProviderImpl's constructor. The providers are asked on
        // every call, so whether two results share dependencies depends on the providers and not
        // on this factory.
        return new SlothUrlProviderImpl(getAuthorizationUrlUseCase,
            authQrRetryOperation, showAuthCodeTask,
            routerProvider1, analyticsProvider1);
    }
}
