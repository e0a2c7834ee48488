package ru.yandex.direct.interactor.account;

import ru.yandex.direct.repository.account.SharedAccountLocalRepository;
import ru.yandex.direct.repository.account.SharedAccountRemoteRepository;
import ru.yandex.direct.web.AuthorizationDataProvider;

import unnamed.InstanceProvider;
import unnamed.WorkScheduler;

/**
 * Builds SharedAccountInteractor from providers. Each get() creates a new interactor and asks
 * every provider for its dependency again.
 */
public final class SharedAccountInteractor_Factory implements InstanceProvider {
    private final InstanceProvider<SharedAccountLocalRepository> localRepoProvider;

    private final InstanceProvider<SharedAccountRemoteRepository> remoteRepoProvider;

    private final InstanceProvider<WorkScheduler> ioSchedulerProvider;

    private final InstanceProvider<WorkScheduler> networkSchedulerProvider;

    private final InstanceProvider<AuthorizationDataProvider> authorizationDataProvider;

    public SharedAccountInteractor_Factory(
            InstanceProvider<SharedAccountLocalRepository> localRepoProvider,
            InstanceProvider<SharedAccountRemoteRepository> remoteRepoProvider,
            InstanceProvider<WorkScheduler> ioSchedulerProvider,
            InstanceProvider<WorkScheduler> networkSchedulerProvider,
            InstanceProvider<AuthorizationDataProvider> authorizationDataProvider) {
        this.localRepoProvider = localRepoProvider;
        this.remoteRepoProvider = remoteRepoProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.authorizationDataProvider = authorizationDataProvider;
    }

    @Override
    public SharedAccountInteractor get() {
        // Arguments must stay in constructor order. The io scheduler goes in the database
        // scheduler slot and the network scheduler comes after it. Both are WorkScheduler, so
        // swapping them still compiles but sends database and network work to the wrong
        // schedulers.
        return provideInstance(
                localRepoProvider,
                remoteRepoProvider,
                ioSchedulerProvider,
                networkSchedulerProvider,
                authorizationDataProvider);
    }

    public static SharedAccountInteractor provideInstance(
            InstanceProvider<SharedAccountLocalRepository> localRepoProvider,
            InstanceProvider<SharedAccountRemoteRepository> remoteRepoProvider,
            InstanceProvider<WorkScheduler> ioSchedulerProvider,
            InstanceProvider<WorkScheduler> networkSchedulerProvider,
            InstanceProvider<AuthorizationDataProvider> authorizationDataProvider) {
        return new SharedAccountInteractor(
                localRepoProvider.get(),
                remoteRepoProvider.get(),
                ioSchedulerProvider.get(),
                networkSchedulerProvider.get(),
                authorizationDataProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static SharedAccountInteractor_Factory create(
            InstanceProvider<SharedAccountLocalRepository> localRepoProvider,
            InstanceProvider<SharedAccountRemoteRepository> remoteRepoProvider,
            InstanceProvider<WorkScheduler> ioSchedulerProvider,
            InstanceProvider<WorkScheduler> networkSchedulerProvider,
            InstanceProvider<AuthorizationDataProvider> authorizationDataProvider) {
        return new SharedAccountInteractor_Factory(
                localRepoProvider,
                remoteRepoProvider,
                ioSchedulerProvider,
                networkSchedulerProvider,
                authorizationDataProvider);
    }

    /**
     * Constructs the interactor from ready instances, with no providers involved.
     */
    public static SharedAccountInteractor newSharedAccountInteractor(
            SharedAccountLocalRepository localRepository,
            SharedAccountRemoteRepository remoteRepository,
            WorkScheduler dbScheduler,
            WorkScheduler networkScheduler,
            AuthorizationDataProvider authorizationDataProvider) {
        return new SharedAccountInteractor(
                localRepository,
                remoteRepository,
                dbScheduler,
                networkScheduler,
                authorizationDataProvider);
    }
}
