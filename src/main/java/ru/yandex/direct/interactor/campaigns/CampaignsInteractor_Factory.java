/*
 * Builds CampaignsInteractor instances for Dagger from eight javax.inject providers, one per
 * constructor argument. get resolves every provider anew and passes the values through
 * newCampaignsInteractor to the constructor, so each call yields a new interactor; create only
 * wraps the providers. The three Scheduler providers differ only by position, so their order must
 * match the constructor's io, computation and network parameters.
 */
package ru.yandex.direct.interactor.campaigns;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.repository.campaigns.CampaignsLocalRepository;
import ru.yandex.direct.repository.campaigns.CampaignsRemoteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class CampaignsInteractor_Factory implements Factory<CampaignsInteractor> {

    private final Provider<CampaignsLocalRepository> localRepositoryProvider;
    private final Provider<CampaignsRemoteRepository> remoteRepositoryProvider;
    /**
     * These three Provider<Scheduler> fields share one type; only their names and argument
     * positions tell io, computation and network apart.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> computationSchedulerProvider;
    private final Provider<Configuration> configurationProvider;
    private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;
    private final Provider<StatisticsInteractor> statisticsInteractorProvider;
    private final Provider<Scheduler> networkSchedulerProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public CampaignsInteractor_Factory(Provider<CampaignsLocalRepository> localRepositoryProvider, Provider<CampaignsRemoteRepository> remoteRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider, Provider<Configuration> configurationProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<Scheduler> networkSchedulerProvider) {
        this.localRepositoryProvider = localRepositoryProvider;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.configurationProvider = configurationProvider;
        this.directAppAnalyticsProvider = directAppAnalyticsProvider;
        this.statisticsInteractorProvider = statisticsInteractorProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
    }

    @Override
    public CampaignsInteractor get() {
        // Delegates to the static provideInstance with this factory's stored providers.
        return provideInstance(localRepositoryProvider, remoteRepositoryProvider, ioSchedulerProvider, computationSchedulerProvider, configurationProvider, directAppAnalyticsProvider, statisticsInteractorProvider, networkSchedulerProvider);
    }

    public static CampaignsInteractor provideInstance(Provider<CampaignsLocalRepository> localRepositoryProvider, Provider<CampaignsRemoteRepository> remoteRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider, Provider<Configuration> configurationProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<Scheduler> networkSchedulerProvider) {
        // Each provider is read once per call, in constructor order; a provider that throws aborts
        // construction.
        return newCampaignsInteractor(localRepositoryProvider.get(), remoteRepositoryProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get(), configurationProvider.get(), directAppAnalyticsProvider.get(), statisticsInteractorProvider.get(), networkSchedulerProvider.get());
    }

    public static CampaignsInteractor_Factory create(Provider<CampaignsLocalRepository> localRepositoryProvider, Provider<CampaignsRemoteRepository> remoteRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider, Provider<Configuration> configurationProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<Scheduler> networkSchedulerProvider) {
        // create and the constructor take the same arguments in the same order.
        return new CampaignsInteractor_Factory(localRepositoryProvider, remoteRepositoryProvider, ioSchedulerProvider, computationSchedulerProvider, configurationProvider, directAppAnalyticsProvider, statisticsInteractorProvider, networkSchedulerProvider);
    }

    public static CampaignsInteractor newCampaignsInteractor(CampaignsLocalRepository localRepository, CampaignsRemoteRepository remoteRepository, Scheduler ioScheduler, Scheduler computationScheduler, Configuration configuration, DirectAppAnalytics directAppAnalytics, StatisticsInteractor statisticsInteractor, Scheduler networkScheduler) {
        // Passes the io, computation and network schedulers in the constructor's positions;
        // swapping any two still compiles but would run work on the wrong scheduler.
        return new CampaignsInteractor(localRepository, remoteRepository, ioScheduler, computationScheduler, configuration, directAppAnalytics, statisticsInteractor, networkScheduler);
    }
}
