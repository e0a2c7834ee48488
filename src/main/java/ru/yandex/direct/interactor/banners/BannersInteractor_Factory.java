/*
 * Builds BannersInteractor for dependency injection from five Providers, or directly from ready
 * instances through newBannersInteractor. The get method resolves every provider again on each
 * call and passes the results to the constructor, so this factory applies no scoping of its own.
 * Two providers share the type Provider<Scheduler>, so swapping the io and network scheduler
 * arguments compiles but moves work onto the wrong threads.
 */
package ru.yandex.direct.interactor.banners;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.repository.banners.BannersLocalRepository;
import ru.yandex.direct.repository.banners.BannersRemoteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class BannersInteractor_Factory implements Factory {
    private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;

    /**
     * Supplies the scheduler for local reads and writes; it must not be confused with
     * networkSchedulerProvider of the same type.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<BannersLocalRepository> localRepositoryProvider;

    private final Provider<Scheduler> networkSchedulerProvider;

    private final Provider<BannersRemoteRepository> remoteRepositoryProvider;

    public BannersInteractor_Factory(Provider<BannersLocalRepository> localRepositoryProvider, Provider<BannersRemoteRepository> remoteRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider, Provider<Scheduler> networkSchedulerProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.directAppAnalyticsProvider = directAppAnalyticsProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
    }

    /**
     * Argument order matches the BannersInteractor constructor: local, remote, io scheduler,
     * analytics, network scheduler.
     */
    public static BannersInteractor newBannersInteractor(BannersLocalRepository bannersLocalRepository, BannersRemoteRepository bannersRemoteRepository, Scheduler ioScheduler, DirectAppAnalytics directAppAnalytics, Scheduler networkScheduler) {
        return new BannersInteractor(bannersLocalRepository, bannersRemoteRepository, ioScheduler, directAppAnalytics, networkScheduler);
    }

    public static BannersInteractor_Factory create(Provider<BannersLocalRepository> localRepositoryProvider, Provider<BannersRemoteRepository> remoteRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider, Provider<Scheduler> networkSchedulerProvider) {
        return new BannersInteractor_Factory(localRepositoryProvider, remoteRepositoryProvider, ioSchedulerProvider, directAppAnalyticsProvider, networkSchedulerProvider);
    }

    public static BannersInteractor provideInstance(Provider<BannersLocalRepository> localRepositoryProvider, Provider<BannersRemoteRepository> remoteRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider, Provider<Scheduler> networkSchedulerProvider) {
        // Each provider's get is called at the moment of creation, so every instance receives
        // whatever the providers return then.
        return new BannersInteractor(localRepositoryProvider.get(), remoteRepositoryProvider.get(), ioSchedulerProvider.get(), directAppAnalyticsProvider.get(), networkSchedulerProvider.get());
    }

    @Override
    public BannersInteractor get() {
        // Delegates to provideInstance with the stored providers, so each call produces a new
        // interactor.
        return provideInstance(this.localRepositoryProvider, this.remoteRepositoryProvider, this.ioSchedulerProvider, this.directAppAnalyticsProvider, this.networkSchedulerProvider);
    }
}
