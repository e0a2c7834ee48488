/*
 * Builds GroupListPresenter from seven injected providers. get() asks every provider for a value
 * on each call and constructs a new presenter each time. create wraps the providers in a factory,
 * and newGroupListPresenter constructs directly from ready values. Each path passes its arguments
 * in the constructor's order: resources, error resolution, scheduler, banner groups interactor,
 * statistics interactor, passport interactor and analytics.
 */
package ru.yandex.direct.newui.groups;

import android.content.res.Resources;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Each field holds one constructor dependency; none is resolved until get is called.
 */
public final class GroupListPresenter_Factory implements Factory {
    private final Provider<Resources> resourcesProvider;
    private final Provider<ErrorResolution> errorResolutionProvider;
    /**
     * Supplies the value passed as the presenter's scheduler, which the presenter uses as its
     * main-thread scheduler.
     */
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider;
    private final Provider<StatisticsInteractor> statisticsInteractorProvider;
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;

    /**
     * Only stores the providers; no provider is asked for a value here.
     */
    public GroupListPresenter_Factory(Provider<Resources> resourcesProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            Provider<StatisticsInteractor> statisticsInteractorProvider,
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<DirectAppAnalytics> directAppAnalyticsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bannerGroupsInteractorProvider = bannerGroupsInteractorProvider;
        this.statisticsInteractorProvider = statisticsInteractorProvider;
        this.passportInteractorProvider = passportInteractorProvider;
        this.directAppAnalyticsProvider = directAppAnalyticsProvider;
    }

    /**
     * Resolves every provider once and passes the values in the presenter constructor's order. A
     * provider that fails makes the whole construction fail.
     */
    public static GroupListPresenter provideInstance(
            Provider<Resources> resourcesProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            Provider<StatisticsInteractor> statisticsInteractorProvider,
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<DirectAppAnalytics> directAppAnalyticsProvider) {
        return new GroupListPresenter(
                resourcesProvider.get(),
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                bannerGroupsInteractorProvider.get(),
                statisticsInteractorProvider.get(),
                passportInteractorProvider.get(),
                directAppAnalyticsProvider.get());
    }

    @Override
    public GroupListPresenter get() {
        // Delegates to provideInstance, so repeated calls each build a separate presenter with
        // freshly provided values.
        return provideInstance(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider,
                bannerGroupsInteractorProvider, statisticsInteractorProvider, passportInteractorProvider, directAppAnalyticsProvider);
    }

    /**
     * Static entry point that builds the factory with the same provider order as the constructor.
     */
    public static GroupListPresenter_Factory create(
            Provider<Resources> resourcesProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            Provider<StatisticsInteractor> statisticsInteractorProvider,
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<DirectAppAnalytics> directAppAnalyticsProvider) {
        return new GroupListPresenter_Factory(resourcesProvider, errorResolutionProvider,
                mainThreadSchedulerProvider, bannerGroupsInteractorProvider,
                statisticsInteractorProvider, passportInteractorProvider, directAppAnalyticsProvider);
    }

    /**
     * Constructs a presenter from already resolved values, with no provider involved.
     */
    public static GroupListPresenter newGroupListPresenter(Resources resources,
            ErrorResolution errorResolution, Scheduler mainThreadScheduler,
            BannerGroupsInteractor bannerGroupsInteractor,
            StatisticsInteractor statisticsInteractor, PassportInteractor passportInteractor,
            DirectAppAnalytics directAppAnalytics) {
        return new GroupListPresenter(resources, errorResolution, mainThreadScheduler,
                bannerGroupsInteractor, statisticsInteractor, passportInteractor, directAppAnalytics);
    }
}
