/*
 * Creates YaMoneyInteractor instances for dependency injection from providers of the account data
 * source, the Configuration, the network Scheduler and Resources. The constructor and create()
 * only keep the providers. get() resolves all four through provideInstance() and builds a new
 * interactor each time, which also re-reads the auth URL resource. newYaMoneyInteractor() takes
 * values that are already resolved.
 */
package ru.yandex.direct.interactor.payment;

import android.content.res.Resources;

import ru.yandex.direct.Configuration;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.AccountDataSource;

public final class YaMoneyInteractor_Factory implements Factory {
    private final Provider<AccountDataSource> passportApiProvider;

    private final Provider<Configuration> configurationProvider;

    /**
     * Only one Scheduler is injected here, and it is the one both network calls of the interactor
     * subscribe on.
     */
    private final Provider<Scheduler> networkSchedulerProvider;

    private final Provider<Resources> resourcesProvider;

    public YaMoneyInteractor_Factory(
        Provider<AccountDataSource> passportApiProvider,
        
        Provider<Configuration> configurationProvider,
        
        Provider<Scheduler> networkSchedulerProvider,
        
        Provider<Resources> resourcesProvider) {
        this.passportApiProvider = passportApiProvider;
        this.configurationProvider = configurationProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Providers are resolved in argument order with Resources last; the interactor constructor
     * then reads the auth URL string and the URL setup from what they return.
     */
    public static YaMoneyInteractor provideInstance(
        Provider<AccountDataSource> passportApiProvider,
        
        Provider<Configuration> configurationProvider,
        
        Provider<Scheduler> networkSchedulerProvider,
        
        Provider<Resources> resourcesProvider) {
        return new YaMoneyInteractor(passportApiProvider.get(),
        configurationProvider.get(),
        networkSchedulerProvider.get(),
        resourcesProvider.get());
    }

    @Override
    public YaMoneyInteractor get() {
        return provideInstance(passportApiProvider, configurationProvider, networkSchedulerProvider, resourcesProvider);
    }

    public static YaMoneyInteractor_Factory create(
        Provider<AccountDataSource> passportApiProvider,
        
        Provider<Configuration> configurationProvider,
        
        Provider<Scheduler> networkSchedulerProvider,
        
        Provider<Resources> resourcesProvider) {
        return new YaMoneyInteractor_Factory(passportApiProvider, configurationProvider, networkSchedulerProvider, resourcesProvider);
    }

    /**
     * Takes resolved values in the constructor's order, skipping the providers.
     */
    public static YaMoneyInteractor newYaMoneyInteractor(AccountDataSource passportApi,
        Configuration configuration, Scheduler networkScheduler, Resources resources) {
        return new YaMoneyInteractor(passportApi, configuration, networkScheduler, resources);
    }
}
