/*
 * Creates CurrentClientInteractor instances for dependency injection from providers of the remote
 * clients repository, the configuration and two schedulers. create only stores the providers. get,
 * through provideInstance, resolves every provider on each call and constructs a new interactor.
 * newCurrentClientInteractor takes resolved values directly.
 */
package ru.yandex.direct.interactor.clients;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.repository.clients.ClientsRemoteRepository;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class CurrentClientInteractor_Factory implements Provider {
    private final Provider<ClientsRemoteRepository> clientRemoteRepositoryProvider;

    private final Provider<Configuration> configurationProvider;

    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> networkSchedulerProvider;

    /**
     * Both scheduler providers have the same type, so their position alone decides which becomes
     * the IO scheduler and which the network scheduler.
     */
    public CurrentClientInteractor_Factory(Provider<ClientsRemoteRepository> clientRemoteRepositoryProvider, Provider<Configuration> configurationProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
        this.clientRemoteRepositoryProvider = clientRemoteRepositoryProvider;
        this.configurationProvider = configurationProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
    }

    @Override
    public CurrentClientInteractor get() {
        return provideInstance(clientRemoteRepositoryProvider, configurationProvider, ioSchedulerProvider, networkSchedulerProvider);
    }

    public static CurrentClientInteractor provideInstance(Provider<ClientsRemoteRepository> clientRemoteRepositoryProvider, Provider<Configuration> configurationProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
        // Arguments follow the constructor order: repository, configuration, IO scheduler, network
        // scheduler. The interactor subscribes remote client fetches on the network scheduler and
        // configuration reads on the IO scheduler.
        return new CurrentClientInteractor(clientRemoteRepositoryProvider.get(), configurationProvider.get(), ioSchedulerProvider.get(), networkSchedulerProvider.get());
    }

    public static CurrentClientInteractor_Factory create(Provider<ClientsRemoteRepository> clientRemoteRepositoryProvider, Provider<Configuration> configurationProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> networkSchedulerProvider) {
        return new CurrentClientInteractor_Factory(clientRemoteRepositoryProvider, configurationProvider, ioSchedulerProvider, networkSchedulerProvider);
    }

    /**
     * Used when dependencies are already at hand; it performs no provider lookups.
     */
    public static CurrentClientInteractor newCurrentClientInteractor(ClientsRemoteRepository clientRemoteRepository, Configuration configuration, Scheduler ioScheduler, Scheduler networkScheduler) {
        return new CurrentClientInteractor(clientRemoteRepository, configuration, ioScheduler, networkScheduler);
    }
}
