package ru.yandex.direct.interactor.atm;

import ru.yandex.direct.repository.atm.AtmRemoteRepository;

import unnamed.InstanceProvider;
import unnamed.WorkScheduler;

/**
 * Each get() creates a new AtmInteractor from the values the two providers return at that moment.
 */
public final class AtmInteractor_Factory implements InstanceProvider {
    private final InstanceProvider<AtmRemoteRepository> remoteRepositoryProvider;

    private final InstanceProvider<WorkScheduler> networkSchedulerProvider;

    public AtmInteractor_Factory(
            InstanceProvider<AtmRemoteRepository> remoteRepositoryProvider,
            InstanceProvider<WorkScheduler> networkSchedulerProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
    }

    @Override
    public AtmInteractor get() {
        return provideInstance(remoteRepositoryProvider, networkSchedulerProvider);
    }

    public static AtmInteractor provideInstance(
            InstanceProvider<AtmRemoteRepository> remoteRepositoryProvider,
            InstanceProvider<WorkScheduler> networkSchedulerProvider) {
        return new AtmInteractor(remoteRepositoryProvider.get(), networkSchedulerProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static AtmInteractor_Factory create(
            InstanceProvider<AtmRemoteRepository> remoteRepositoryProvider,
            InstanceProvider<WorkScheduler> networkSchedulerProvider) {
        return new AtmInteractor_Factory(remoteRepositoryProvider, networkSchedulerProvider);
    }

    /**
     * Constructs the interactor from ready instances, with no providers involved.
     */
    public static AtmInteractor newAtmInteractor(
            AtmRemoteRepository remoteRepository, WorkScheduler networkScheduler) {
        return new AtmInteractor(remoteRepository, networkScheduler);
    }
}
