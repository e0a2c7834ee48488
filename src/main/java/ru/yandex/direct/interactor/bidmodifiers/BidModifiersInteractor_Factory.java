/*
 * Builds BidModifiersInteractor instances from four injected providers: a local repository, a
 * remote repository, an IO scheduler and a network scheduler. The factory only stores the
 * providers, and resolves them when get() is called. The static helpers let callers build an
 * interactor either from providers or from dependencies they already have.
 */
package ru.yandex.direct.interactor.bidmodifiers;

import ru.yandex.direct.repository.bidmodifiers.BidModifiersLocalRepository;
import ru.yandex.direct.repository.bidmodifiers.BidModifiersRemoteRepository;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class BidModifiersInteractor_Factory implements Provider {
    private final Provider<BidModifiersLocalRepository> localRepositoryProvider;

    private final Provider<BidModifiersRemoteRepository> remoteRepositoryProvider;

    /**
     * The two Scheduler providers share a type, so only their position tells IO apart from
     * network; keep them in the constructor's order.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> networkSchedulerProvider;

    public BidModifiersInteractor_Factory(
            Provider<BidModifiersLocalRepository> localRepositoryProvider,
            Provider<BidModifiersRemoteRepository> remoteRepositoryProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> networkSchedulerProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
    }

    /**
     * Calls get() on each provider once per call, in the order local, remote, IO, network, which
     * matches the interactor constructor's parameter order.
     */
    public static BidModifiersInteractor provideInstance(
            Provider<BidModifiersLocalRepository> localRepositoryProvider,
            Provider<BidModifiersRemoteRepository> remoteRepositoryProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> networkSchedulerProvider) {
        return new BidModifiersInteractor(localRepositoryProvider.get(), remoteRepositoryProvider.get(), ioSchedulerProvider.get(), networkSchedulerProvider.get());
    }

    /**
     * Returns a new interactor on every call, because provideInstance always constructs one;
     * nothing here caches it.
     */
    @Override
    public BidModifiersInteractor get() {
        return provideInstance(localRepositoryProvider, remoteRepositoryProvider, ioSchedulerProvider, networkSchedulerProvider);
    }

    public static BidModifiersInteractor_Factory create(
            Provider<BidModifiersLocalRepository> localRepositoryProvider,
            Provider<BidModifiersRemoteRepository> remoteRepositoryProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> networkSchedulerProvider) {
        // Stores the providers without calling get() on them, so no dependency is created until
        // get() runs.
        return new BidModifiersInteractor_Factory(localRepositoryProvider, remoteRepositoryProvider, ioSchedulerProvider, networkSchedulerProvider);
    }

    /**
     * Proxies {@link BidModifiersInteractor#BidModifiersInteractor(BidModifiersLocalRepository, BidModifiersRemoteRepository, Scheduler, Scheduler) constructor method}.
     */
    public static BidModifiersInteractor newBidModifiersInteractor(
            BidModifiersLocalRepository localRepository, BidModifiersRemoteRepository remoteRepository, Scheduler ioScheduler, Scheduler networkScheduler) {
        // Takes dependencies that are already resolved, so no Provider is involved on this path.
        return new BidModifiersInteractor(localRepository, remoteRepository, ioScheduler, networkScheduler);
    }
}
