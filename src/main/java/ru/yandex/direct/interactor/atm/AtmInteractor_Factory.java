/*
 * Builds AtmInteractor instances from providers of the remote repository and the network
 * scheduler; get delegates to provideInstance, which resolves both providers and calls the
 * constructor.
 */
package ru.yandex.direct.interactor.atm;

import ru.yandex.direct.repository.atm.AtmRemoteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class AtmInteractor_Factory implements Factory {
    private final Provider<AtmRemoteRepository> remoteRepositoryProvider;

    private final Provider<Scheduler> networkSchedulerProvider;

    public AtmInteractor_Factory(
            Provider<AtmRemoteRepository> remoteRepositoryProvider,
            Provider<Scheduler> networkSchedulerProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
    }

    @Override
    public AtmInteractor get() {
        return provideInstance(remoteRepositoryProvider, networkSchedulerProvider);
    }

    public static AtmInteractor provideInstance(
            Provider<AtmRemoteRepository> remoteRepositoryProvider,
            Provider<Scheduler> networkSchedulerProvider) {
        // Providers are resolved in argument order, remote repository first.
        return new AtmInteractor(remoteRepositoryProvider.get(), networkSchedulerProvider.get());
    }

    /**
     * Stores the providers without calling them.
     */
    public static AtmInteractor_Factory create(
            Provider<AtmRemoteRepository> remoteRepositoryProvider,
            Provider<Scheduler> networkSchedulerProvider) {
        return new AtmInteractor_Factory(remoteRepositoryProvider, networkSchedulerProvider);
    }

    /**
     * Takes already resolved dependencies instead of providers.
     */
    public static AtmInteractor newAtmInteractor(
            AtmRemoteRepository remoteRepository, Scheduler networkScheduler) {
        return new AtmInteractor(remoteRepository, networkScheduler);
    }
}
