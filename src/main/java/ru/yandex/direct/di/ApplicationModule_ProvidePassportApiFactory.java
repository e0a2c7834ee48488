/*
 * Factory producing the AccountDataSource from ApplicationModule.providePassportApi, going through
 * get, provideInstance and proxyProvidePassportApi in that order.
 */
package ru.yandex.direct.di;

import unnamed.AccountDataSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("ConstantConditions")
public final class ApplicationModule_ProvidePassportApiFactory
        implements Factory {
    private final ApplicationModule module;

    public ApplicationModule_ProvidePassportApiFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public AccountDataSource get() {
        return provideInstance(module);
    }

    public static ApplicationModule_ProvidePassportApiFactory create(
        ApplicationModule module) {
        return new ApplicationModule_ProvidePassportApiFactory(module);
    }

    public static AccountDataSource proxyProvidePassportApi(
        ApplicationModule instance) {
        // Every get reaches MetricaInitializer.init through the module, since neither this factory
        // nor the module keeps the returned object.
        AccountDataSource passportApi = instance.providePassportApi();
        // A null AccountDataSource throws NullPointerException here instead of being handed to the
        // caller.
        Preconditions.checkNotNullFromProvides(passportApi);
        return passportApi;
    }

    public static AccountDataSource provideInstance(ApplicationModule module) {
        return proxyProvidePassportApi(module);
    }
}
