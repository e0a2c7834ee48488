package ru.yandex.direct.newui.banners;

import android.content.res.Resources;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.hx6;
import unnamed.jb6;

/**
 * Builds BannersListPresenter from eight providers. Each get reads every provider again and
 * creates a new presenter, so instances are never shared between calls.
 */
public final class BannersListPresenter_Factory implements jb6<BannersListPresenter> {
    private final jb6<Resources> resourcesProvider;
    private final jb6<ErrorResolution> errorResolutionProvider;
    private final jb6<hx6> mainThreadSchedulerProvider;
    private final jb6<BannersInteractor> bannersInteractorProvider;
    private final jb6<StatisticsInteractor> statisticsInteractorProvider;
    private final jb6<DirectAppAnalytics> directAppAnalyticsProvider;
    private final jb6<PassportInteractor> passportInteractorProvider;
    private final jb6<DirectHandlesInteractor> directHandlesInteractorProvider;

    public BannersListPresenter_Factory(jb6<Resources> resourcesProvider, jb6<ErrorResolution> errorResolutionProvider, jb6<hx6> mainThreadSchedulerProvider, jb6<BannersInteractor> bannersInteractorProvider, jb6<StatisticsInteractor> statisticsInteractorProvider, jb6<DirectAppAnalytics> directAppAnalyticsProvider, jb6<PassportInteractor> passportInteractorProvider, jb6<DirectHandlesInteractor> directHandlesInteractorProvider) {
        this.resourcesProvider = resourcesProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bannersInteractorProvider = bannersInteractorProvider;
        this.statisticsInteractorProvider = statisticsInteractorProvider;
        this.directAppAnalyticsProvider = directAppAnalyticsProvider;
        this.passportInteractorProvider = passportInteractorProvider;
        this.directHandlesInteractorProvider = directHandlesInteractorProvider;
    }

    /**
     * Provider values are passed in constructor parameter order. A new constructor parameter needs
     * a matching field and parameter here, in the constructor of this class, in create and in
     * newBannersListPresenter.
     */
    public static BannersListPresenter provideInstance(jb6<Resources> resourcesProvider, jb6<ErrorResolution> errorResolutionProvider, jb6<hx6> mainThreadSchedulerProvider, jb6<BannersInteractor> bannersInteractorProvider, jb6<StatisticsInteractor> statisticsInteractorProvider, jb6<DirectAppAnalytics> directAppAnalyticsProvider, jb6<PassportInteractor> passportInteractorProvider, jb6<DirectHandlesInteractor> directHandlesInteractorProvider) {

        return new BannersListPresenter(resourcesProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), bannersInteractorProvider.get(), statisticsInteractorProvider.get(), directAppAnalyticsProvider.get(), passportInteractorProvider.get(), directHandlesInteractorProvider.get());
    }

    @Override
    public BannersListPresenter get() {
        return provideInstance(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannersInteractorProvider, statisticsInteractorProvider, directAppAnalyticsProvider, passportInteractorProvider, directHandlesInteractorProvider);
    }

    /**
     * Only stores the providers. None of them is read until get is called.
     */
    public static BannersListPresenter_Factory create(jb6<Resources> resourcesProvider, jb6<ErrorResolution> errorResolutionProvider, jb6<hx6> mainThreadSchedulerProvider, jb6<BannersInteractor> bannersInteractorProvider, jb6<StatisticsInteractor> statisticsInteractorProvider, jb6<DirectAppAnalytics> directAppAnalyticsProvider, jb6<PassportInteractor> passportInteractorProvider, jb6<DirectHandlesInteractor> directHandlesInteractorProvider) {
        return new BannersListPresenter_Factory(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannersInteractorProvider, statisticsInteractorProvider, directAppAnalyticsProvider, passportInteractorProvider, directHandlesInteractorProvider);
    }

    /**
     * Builds a presenter directly from ready values, bypassing the providers.
     */
    public static BannersListPresenter newBannersListPresenter(Resources resources, ErrorResolution errorResolution, hx6 mainThreadScheduler, BannersInteractor bannersInteractor, StatisticsInteractor statisticsInteractor, DirectAppAnalytics directAppAnalytics, PassportInteractor passportInteractor, DirectHandlesInteractor directHandlesInteractor) {
        return new BannersListPresenter(resources, errorResolution, mainThreadScheduler, bannersInteractor, statisticsInteractor, directAppAnalytics, passportInteractor, directHandlesInteractor);
    }
}
