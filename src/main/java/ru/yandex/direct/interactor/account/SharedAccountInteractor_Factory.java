/*
 * Builds SharedAccountInteractor instances from Dagger providers. The factory stores five
 * providers, and get passes them to provideInstance, which resolves each provider at that moment
 * and calls the interactor's constructor. create wraps providers without resolving them, while
 * newSharedAccountInteractor skips providers and takes ready values.
 */
package ru.yandex.direct.interactor.account;

import ru.yandex.direct.repository.account.SharedAccountLocalRepository;
import ru.yandex.direct.repository.account.SharedAccountRemoteRepository;
import ru.yandex.direct.web.AuthorizationDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Implements the raw dagger Factory type, and get still returns SharedAccountInteractor through a
 * covariant override.
 */
public final class SharedAccountInteractor_Factory implements Factory {
    private final Provider<SharedAccountLocalRepository> localRepoProvider;

    private final Provider<SharedAccountRemoteRepository> remoteRepoProvider;

    /**
     * Resolved into the constructor's dbScheduler argument.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> networkSchedulerProvider;

    /**
     * Holds the provider, not the data provider itself, despite sharing the dependency's name.
     */
    private final Provider<AuthorizationDataProvider> authorizationDataProvider;

    public SharedAccountInteractor_Factory(
            Provider<SharedAccountLocalRepository> localRepoProvider,
            Provider<SharedAccountRemoteRepository> remoteRepoProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> networkSchedulerProvider,
            Provider<AuthorizationDataProvider> authorizationDataProvider) {
        this.localRepoProvider = localRepoProvider;
        this.remoteRepoProvider = remoteRepoProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.authorizationDataProvider = authorizationDataProvider;
    }

    /**
     * Each call resolves the providers again and returns a new interactor; this class keeps no
     * instance between calls.
     */
    @Override
    public SharedAccountInteractor get() {
        // Arguments must stay in constructor order. The io scheduler goes in the database
        // scheduler slot and the network scheduler comes after it. Both are Scheduler, so
        // swapping them still compiles but sends database and network work to the wrong
        // schedulers.
        return provideInstance(
                localRepoProvider,
                remoteRepoProvider,
                ioSchedulerProvider,
                networkSchedulerProvider,
                authorizationDataProvider);
    }

    /**
     * Calls get on every provider in argument order, so a provider that throws stops construction
     * before the interactor exists.
     */
    public static SharedAccountInteractor provideInstance(
            Provider<SharedAccountLocalRepository> localRepoProvider,
            Provider<SharedAccountRemoteRepository> remoteRepoProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> networkSchedulerProvider,
            Provider<AuthorizationDataProvider> authorizationDataProvider) {
        return new SharedAccountInteractor(
                localRepoProvider.get(),
                remoteRepoProvider.get(),
                ioSchedulerProvider.get(),
                networkSchedulerProvider.get(),
                authorizationDataProvider.get());
    }

    /**
     * Only stores the providers; none of them is called until get is invoked on the returned
     * factory.
     */
    public static SharedAccountInteractor_Factory create(
            Provider<SharedAccountLocalRepository> localRepoProvider,
            Provider<SharedAccountRemoteRepository> remoteRepoProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> networkSchedulerProvider,
            Provider<AuthorizationDataProvider> authorizationDataProvider) {
        return new SharedAccountInteractor_Factory(
                localRepoProvider,
                remoteRepoProvider,
                ioSchedulerProvider,
                networkSchedulerProvider,
                authorizationDataProvider);
    }

    /**
     * For callers that already hold the dependencies. The argument order matches the interactor's
     * constructor, with the database scheduler before the network scheduler.
     */
    public static SharedAccountInteractor newSharedAccountInteractor(
            SharedAccountLocalRepository localRepository,
            SharedAccountRemoteRepository remoteRepository,
            Scheduler dbScheduler,
            Scheduler networkScheduler,
            AuthorizationDataProvider authorizationDataProvider) {
        return new SharedAccountInteractor(
                localRepository,
                remoteRepository,
                dbScheduler,
                networkScheduler,
                authorizationDataProvider);
    }
}
