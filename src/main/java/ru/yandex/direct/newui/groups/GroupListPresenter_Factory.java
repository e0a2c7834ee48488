package ru.yandex.direct.newui.groups;

import android.content.res.Resources;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Each get() builds a new GroupListPresenter, resolving every provider at that moment.
 */
public final class GroupListPresenter_Factory implements Provider2 {
    private final Provider2<Resources> resourcesProvider;
    private final Provider2<ErrorResolution> errorResolutionProvider;
    private final Provider2<Scheduler> mainThreadSchedulerProvider;
    private final Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider;
    private final Provider2<StatisticsInteractor> statisticsInteractorProvider;
    private final Provider2<PassportInteractor> passportInteractorProvider;
    private final Provider2<DirectAppAnalytics> directAppAnalyticsProvider;

    public GroupListPresenter_Factory(Provider2<Resources> resourcesProvider,
            Provider2<ErrorResolution> errorResolutionProvider,
            Provider2<Scheduler> mainThreadSchedulerProvider,
            Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            Provider2<StatisticsInteractor> statisticsInteractorProvider,
            Provider2<PassportInteractor> passportInteractorProvider,
            Provider2<DirectAppAnalytics> directAppAnalyticsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bannerGroupsInteractorProvider = bannerGroupsInteractorProvider;
        this.statisticsInteractorProvider = statisticsInteractorProvider;
        this.passportInteractorProvider = passportInteractorProvider;
        this.directAppAnalyticsProvider = directAppAnalyticsProvider;
    }

    public static GroupListPresenter provideInstance(
            Provider2<Resources> resourcesProvider,
            Provider2<ErrorResolution> errorResolutionProvider,
            Provider2<Scheduler> mainThreadSchedulerProvider,
            Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            Provider2<StatisticsInteractor> statisticsInteractorProvider,
            Provider2<PassportInteractor> passportInteractorProvider,
            Provider2<DirectAppAnalytics> directAppAnalyticsProvider) {
        // The arguments must follow the constructor's parameter order. Several share no type, but
        // two Providers swapped with matching types would compile.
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
        return provideInstance(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider,
                bannerGroupsInteractorProvider, statisticsInteractorProvider, passportInteractorProvider, directAppAnalyticsProvider);
    }

    public static GroupListPresenter_Factory create(
            Provider2<Resources> resourcesProvider,
            Provider2<ErrorResolution> errorResolutionProvider,
            Provider2<Scheduler> mainThreadSchedulerProvider,
            Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            Provider2<StatisticsInteractor> statisticsInteractorProvider,
            Provider2<PassportInteractor> passportInteractorProvider,
            Provider2<DirectAppAnalytics> directAppAnalyticsProvider) {
        // Only stores the providers. Nothing is resolved until get() is called.
        return new GroupListPresenter_Factory(resourcesProvider, errorResolutionProvider,
                mainThreadSchedulerProvider, bannerGroupsInteractorProvider,
                statisticsInteractorProvider, passportInteractorProvider, directAppAnalyticsProvider);
    }

    /**
     * Builds a presenter directly from ready instances, without providers.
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
