package ru.yandex.direct.newui.audiencetargets;

import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.hx6;
import unnamed.jb6;

/**
 * Same shape as AudienceTargetPresenter_Factory but with six providers: a StatisticsInteractor
 * replaces the banner-group and configuration dependencies.
 */
public final class AudienceTargetsListPresenter_Factory
        implements jb6<AudienceTargetsListPresenter> {
    private final jb6<PassportInteractor> passportInteractorProvider;

    private final jb6<ErrorResolution> errorResolutionProvider;

    private final jb6<hx6> mainThreadSchedulerProvider;

    private final jb6<AudienceTargetsInteractor> targetsInteractorProvider;

    private final jb6<CampaignsInteractor> campaignsInteractorProvider;

    private final jb6<StatisticsInteractor> statisticsInteractorProvider;

    /**
     * Only stores the providers; none is called until a presenter is built.
     */
    public AudienceTargetsListPresenter_Factory(
            jb6<PassportInteractor> passportInteractorProvider,
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<AudienceTargetsInteractor> targetsInteractorProvider,
            jb6<CampaignsInteractor> campaignsInteractorProvider,
            jb6<StatisticsInteractor> statisticsInteractorProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.targetsInteractorProvider = targetsInteractorProvider;
        this.campaignsInteractorProvider = campaignsInteractorProvider;
        this.statisticsInteractorProvider = statisticsInteractorProvider;
    }

    @Override
    public AudienceTargetsListPresenter get() {
        // Every call resolves all six providers again and returns a new presenter.
        return provideInstance(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                targetsInteractorProvider,
                campaignsInteractorProvider,
                statisticsInteractorProvider);
    }

    public static AudienceTargetsListPresenter provideInstance(
            jb6<PassportInteractor> passportInteractorProvider,
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<AudienceTargetsInteractor> targetsInteractorProvider,
            jb6<CampaignsInteractor> campaignsInteractorProvider,
            jb6<StatisticsInteractor> statisticsInteractorProvider) {
        // The argument order must match the AudienceTargetsListPresenter constructor;
        // targetsInteractorProvider supplies the AudienceTargetsInteractor.
        return new AudienceTargetsListPresenter(
                passportInteractorProvider.get(),
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                targetsInteractorProvider.get(),
                campaignsInteractorProvider.get(),
                statisticsInteractorProvider.get());
    }

    public static AudienceTargetsListPresenter_Factory create(
            jb6<PassportInteractor> passportInteractorProvider,
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<AudienceTargetsInteractor> targetsInteractorProvider,
            jb6<CampaignsInteractor> campaignsInteractorProvider,
            jb6<StatisticsInteractor> statisticsInteractorProvider) {
        return new AudienceTargetsListPresenter_Factory(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                targetsInteractorProvider,
                campaignsInteractorProvider,
                statisticsInteractorProvider);
    }

    /**
     * Builds from dependencies that are already resolved, so no provider is called.
     */
    public static AudienceTargetsListPresenter newAudienceTargetsListPresenter(
            PassportInteractor passportInteractor,
            ErrorResolution errorResolution,
            hx6 mainThreadScheduler,
            AudienceTargetsInteractor targetsInteractor,
            CampaignsInteractor campaignsInteractor,
            StatisticsInteractor statisticsInteractor) {
        return new AudienceTargetsListPresenter(
                passportInteractor,
                errorResolution,
                mainThreadScheduler,
                targetsInteractor,
                campaignsInteractor,
                statisticsInteractor);
    }
}
