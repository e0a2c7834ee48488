package ru.yandex.direct.interactor.banners;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.repository.banners.BannersLocalRepository;
import ru.yandex.direct.repository.banners.BannersRemoteRepository;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Creates a new BannersInteractor on every get() and keeps no instance. Each one therefore has its
 * own map of requests in progress, and duplicate requests are merged only within one instance.
 */
public final class BannersInteractor_Factory implements Provider2 {
    private final Provider2<DirectAppAnalytics> directAppAnalyticsProvider;

    private final Provider2<Scheduler> ioSchedulerProvider;

    private final Provider2<BannersLocalRepository> localRepositoryProvider;

    private final Provider2<Scheduler> networkSchedulerProvider;

    private final Provider2<BannersRemoteRepository> remoteRepositoryProvider;

    /**
     * Both scheduler providers have the same type, so swapping io and network would still compile.
     * The order must match the BannersInteractor constructor.
     */
    public BannersInteractor_Factory(Provider2<BannersLocalRepository> localRepositoryProvider, Provider2<BannersRemoteRepository> remoteRepositoryProvider, Provider2<Scheduler> ioSchedulerProvider, Provider2<DirectAppAnalytics> directAppAnalyticsProvider, Provider2<Scheduler> networkSchedulerProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.directAppAnalyticsProvider = directAppAnalyticsProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
    }

    /**
     * Builds an instance from ready values without going through providers.
     */
    public static BannersInteractor newBannersInteractor(BannersLocalRepository bannersLocalRepository, BannersRemoteRepository bannersRemoteRepository, Scheduler ioScheduler, DirectAppAnalytics directAppAnalytics, Scheduler networkScheduler) {
        BannersInteractor bannersInteractor = new BannersInteractor(bannersLocalRepository, bannersRemoteRepository, ioScheduler, directAppAnalytics, networkScheduler);
        return bannersInteractor;
    }

    public static BannersInteractor_Factory create(Provider2<BannersLocalRepository> localRepositoryProvider, Provider2<BannersRemoteRepository> remoteRepositoryProvider, Provider2<Scheduler> ioSchedulerProvider, Provider2<DirectAppAnalytics> directAppAnalyticsProvider, Provider2<Scheduler> networkSchedulerProvider) {
        BannersInteractor_Factory bannersInteractor_Factory = new BannersInteractor_Factory(localRepositoryProvider, remoteRepositoryProvider, ioSchedulerProvider, directAppAnalyticsProvider, networkSchedulerProvider);
        return bannersInteractor_Factory;
    }

    public static BannersInteractor provideInstance(Provider2<BannersLocalRepository> localRepositoryProvider, Provider2<BannersRemoteRepository> remoteRepositoryProvider, Provider2<Scheduler> ioSchedulerProvider, Provider2<DirectAppAnalytics> directAppAnalyticsProvider, Provider2<Scheduler> networkSchedulerProvider) {
        // Each provider is asked once for every instance built.
        BannersInteractor bannersInteractor = new BannersInteractor(localRepositoryProvider.get(), remoteRepositoryProvider.get(), ioSchedulerProvider.get(), directAppAnalyticsProvider.get(), networkSchedulerProvider.get());
        return bannersInteractor;
    }

    @Override
    public BannersInteractor get() {
        return provideInstance(this.localRepositoryProvider, this.remoteRepositoryProvider, this.ioSchedulerProvider, this.directAppAnalyticsProvider, this.networkSchedulerProvider);
    }
}
