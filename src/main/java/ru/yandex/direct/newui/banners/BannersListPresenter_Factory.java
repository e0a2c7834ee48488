/*
 * Builds BannersListPresenter instances from eight injected providers. get() delegates to the
 * static provideInstance, which resolves each provider once per call and passes the values to the
 * presenter constructor in its parameter order, so every get() yields a new presenter. create
 * wraps a set of providers into a factory, and newBannersListPresenter builds a presenter directly
 * from dependencies that are already resolved.
 */
package ru.yandex.direct.newui.banners;

import android.content.res.Resources;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannersListPresenter_Factory implements Factory<BannersListPresenter> {
    /**
     * Providers are stored unresolved. Nothing is fetched from them until get() runs.
     */
    private final Provider<Resources> resourcesProvider;
    /**
     * The presenter does not store the error resolution or the passport interactor itself. It
     * chains the first and passes both to its base class.
     */
    private final Provider<ErrorResolution> errorResolutionProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<BannersInteractor> bannersInteractorProvider;
    private final Provider<StatisticsInteractor> statisticsInteractorProvider;
    private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<DirectHandlesInteractor> directHandlesInteractorProvider;

    /**
     * Keeps the providers exactly as given. No argument is checked, so a null provider fails only
     * when get() is called.
     */
    public BannersListPresenter_Factory(Provider<Resources> resourcesProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BannersInteractor> bannersInteractorProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider, Provider<PassportInteractor> passportInteractorProvider, Provider<DirectHandlesInteractor> directHandlesInteractorProvider) {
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
     * Calls get() on every provider in constructor order, so dependencies are looked up at
     * construction time. Whether repeated calls share instances depends on the providers.
     */
    public static BannersListPresenter provideInstance(Provider<Resources> resourcesProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BannersInteractor> bannersInteractorProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider, Provider<PassportInteractor> passportInteractorProvider, Provider<DirectHandlesInteractor> directHandlesInteractorProvider) {

        return new BannersListPresenter(resourcesProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), bannersInteractorProvider.get(), statisticsInteractorProvider.get(), directAppAnalyticsProvider.get(), passportInteractorProvider.get(), directHandlesInteractorProvider.get());
    }

    /**
     * Delegates to provideInstance with this factory's providers. No instance is cached, so each
     * call constructs another presenter.
     */
    @Override
    public BannersListPresenter get() {
        return provideInstance(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannersInteractorProvider, statisticsInteractorProvider, directAppAnalyticsProvider, passportInteractorProvider, directHandlesInteractorProvider);
    }

    /**
     * Static entry point that only stores the providers, with the same effect as calling the
     * constructor.
     */
    public static BannersListPresenter_Factory create(Provider<Resources> resourcesProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BannersInteractor> bannersInteractorProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider, Provider<PassportInteractor> passportInteractorProvider, Provider<DirectHandlesInteractor> directHandlesInteractorProvider) {
        return new BannersListPresenter_Factory(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannersInteractorProvider, statisticsInteractorProvider, directAppAnalyticsProvider, passportInteractorProvider, directHandlesInteractorProvider);
    }

    /**
     * Skips providers entirely, for callers that already hold every dependency.
     */
    public static BannersListPresenter newBannersListPresenter(Resources resources, ErrorResolution errorResolution, Scheduler mainThreadScheduler, BannersInteractor bannersInteractor, StatisticsInteractor statisticsInteractor, DirectAppAnalytics directAppAnalytics, PassportInteractor passportInteractor, DirectHandlesInteractor directHandlesInteractor) {
        return new BannersListPresenter(resources, errorResolution, mainThreadScheduler, bannersInteractor, statisticsInteractor, directAppAnalytics, passportInteractor, directHandlesInteractor);
    }
}
