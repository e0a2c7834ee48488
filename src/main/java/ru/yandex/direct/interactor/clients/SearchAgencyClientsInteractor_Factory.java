/*
 * Creates SearchAgencyClientsInteractor instances for dependency injection from providers of the
 * agency clients local repository, the clients remote repository and two schedulers. create stores
 * the four providers. get hands them to provideInstance, which resolves each one and builds a new
 * interactor on every call. newSearchAgencyClientsInteractor builds an interactor from values
 * already resolved, bypassing the providers.
 */
package ru.yandex.direct.interactor.clients;

import ru.yandex.direct.repository.clients.AgencyClientsLocalRepository;
import ru.yandex.direct.repository.clients.ClientsRemoteRepository;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class SearchAgencyClientsInteractor_Factory implements Provider {
    /**
     * The local provider is typed to AgencyClientsLocalRepository because the interactor's
     * constructor requires that type rather than a general local repository.
     */
    private final Provider<AgencyClientsLocalRepository> clientsLocalRepositoryProvider;

    private final Provider<ClientsRemoteRepository> clientsRemoteRepositoryProvider;

    /**
     * The two scheduler providers share a type, so only their position keeps IO and network work
     * apart.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> networkSchedulerProvider;

    public SearchAgencyClientsInteractor_Factory(Provider<AgencyClientsLocalRepository> clientsLocalRepositoryProvider, Provider<ClientsRemoteRepository> clientsRemoteRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
        this.clientsLocalRepositoryProvider = clientsLocalRepositoryProvider;
        this.clientsRemoteRepositoryProvider = clientsRemoteRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
    }

    @Override
    public SearchAgencyClientsInteractor get() {
        // No instance is kept, so each get yields a separate interactor.
        return provideInstance(clientsLocalRepositoryProvider, clientsRemoteRepositoryProvider, ioSchedulerProvider, networkSchedulerProvider);
    }

    public static SearchAgencyClientsInteractor provideInstance(Provider<AgencyClientsLocalRepository> clientsLocalRepositoryProvider, Provider<ClientsRemoteRepository> clientsRemoteRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
        // Resolution order matches constructor order: local repository, remote repository, IO
        // scheduler, network scheduler.
        return new SearchAgencyClientsInteractor(clientsLocalRepositoryProvider.get(), clientsRemoteRepositoryProvider.get(), ioSchedulerProvider.get(), networkSchedulerProvider.get());
    }

    public static SearchAgencyClientsInteractor_Factory create(Provider<AgencyClientsLocalRepository> clientsLocalRepositoryProvider, Provider<ClientsRemoteRepository> clientsRemoteRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
        return new SearchAgencyClientsInteractor_Factory(clientsLocalRepositoryProvider, clientsRemoteRepositoryProvider, ioSchedulerProvider, networkSchedulerProvider);
    }

    /**
     * Performs no provider lookups; the caller supplies each dependency in constructor order.
     */
    public static SearchAgencyClientsInteractor newSearchAgencyClientsInteractor(AgencyClientsLocalRepository clientsLocalRepository, ClientsRemoteRepository clientsRemoteRepository, Scheduler ioScheduler, Scheduler networkScheduler) {
        return new SearchAgencyClientsInteractor(clientsLocalRepository, clientsRemoteRepository, ioScheduler, networkScheduler);
    }
}
