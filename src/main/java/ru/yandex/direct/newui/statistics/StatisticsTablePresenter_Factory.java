package ru.yandex.direct.newui.statistics;

import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsSettingsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Builds StatisticsTablePresenter instances from ten providers. Every get() creates a new
 * presenter.
 */
public final class StatisticsTablePresenter_Factory implements Provider2 {
    private final Provider2<ErrorResolution> errorResolutionProvider;
    private final Provider2<Scheduler> mainThreadSchedulerProvider;
    private final Provider2<StatisticsInteractor> statisticsInteractorProvider;
    private final Provider2<StatisticsSettingsInteractor> settingsInteractorProvider;
    private final Provider2<PassportInteractor> passportInteractorProvider;
    private final Provider2<CampaignsInteractor> campaignsInteractorProvider;
    private final Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider;
    private final Provider2<BannersInteractor> bannersInteractorProvider;
    private final Provider2<PhrasesInteractor> phrasesInteractorProvider;
    private final Provider2<AudienceTargetsInteractor> audienceTargetsInteractorProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() or provideInstance runs.
     */
    public StatisticsTablePresenter_Factory(Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<StatisticsInteractor> statisticsInteractorProvider, Provider2<StatisticsSettingsInteractor> settingsInteractorProvider, Provider2<PassportInteractor> passportInteractorProvider, Provider2<CampaignsInteractor> campaignsInteractorProvider, Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider2<BannersInteractor> bannersInteractorProvider, Provider2<PhrasesInteractor> phrasesInteractorProvider, Provider2<AudienceTargetsInteractor> audienceTargetsInteractorProvider) {
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.statisticsInteractorProvider = statisticsInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.passportInteractorProvider = passportInteractorProvider;
        this.campaignsInteractorProvider = campaignsInteractorProvider;
        this.bannerGroupsInteractorProvider = bannerGroupsInteractorProvider;
        this.bannersInteractorProvider = bannersInteractorProvider;
        this.phrasesInteractorProvider = phrasesInteractorProvider;
        this.audienceTargetsInteractorProvider = audienceTargetsInteractorProvider;
    }

    @Override
    public StatisticsTablePresenter get() {
        // Resolves every provider again on each call. Whether the presenters share dependencies
        // depends on what the providers return.
        return provideInstance(errorResolutionProvider, mainThreadSchedulerProvider, statisticsInteractorProvider, settingsInteractorProvider, passportInteractorProvider, campaignsInteractorProvider, bannerGroupsInteractorProvider, bannersInteractorProvider, phrasesInteractorProvider, audienceTargetsInteractorProvider);
    }

    /**
     * Java evaluates the arguments left to right, so providers are resolved in parameter order,
     * which matches the presenter constructor's order. A null provider throws NullPointerException
     * before any presenter is created.
     */
    public static StatisticsTablePresenter provideInstance(Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<StatisticsInteractor> statisticsInteractorProvider, Provider2<StatisticsSettingsInteractor> settingsInteractorProvider, Provider2<PassportInteractor> passportInteractorProvider, Provider2<CampaignsInteractor> campaignsInteractorProvider, Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider2<BannersInteractor> bannersInteractorProvider, Provider2<PhrasesInteractor> phrasesInteractorProvider, Provider2<AudienceTargetsInteractor> audienceTargetsInteractorProvider) {
        return new StatisticsTablePresenter(errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), statisticsInteractorProvider.get(), settingsInteractorProvider.get(), passportInteractorProvider.get(), campaignsInteractorProvider.get(), bannerGroupsInteractorProvider.get(), bannersInteractorProvider.get(), phrasesInteractorProvider.get(), audienceTargetsInteractorProvider.get());
    }

    /**
     * Wraps the providers without resolving them, so creating the factory triggers no dependency
     * construction.
     */
    public static StatisticsTablePresenter_Factory create(Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<StatisticsInteractor> statisticsInteractorProvider, Provider2<StatisticsSettingsInteractor> settingsInteractorProvider, Provider2<PassportInteractor> passportInteractorProvider, Provider2<CampaignsInteractor> campaignsInteractorProvider, Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider2<BannersInteractor> bannersInteractorProvider, Provider2<PhrasesInteractor> phrasesInteractorProvider, Provider2<AudienceTargetsInteractor> audienceTargetsInteractorProvider) {
        return new StatisticsTablePresenter_Factory(errorResolutionProvider, mainThreadSchedulerProvider, statisticsInteractorProvider, settingsInteractorProvider, passportInteractorProvider, campaignsInteractorProvider, bannerGroupsInteractorProvider, bannersInteractorProvider, phrasesInteractorProvider, audienceTargetsInteractorProvider);
    }

    /**
     * Takes dependencies that are already resolved and bypasses the providers. The argument order
     * must match the presenter constructor.
     */
    public static StatisticsTablePresenter newStatisticsTablePresenter(ErrorResolution errorResolution, Scheduler mainThreadScheduler, StatisticsInteractor statisticsInteractor, StatisticsSettingsInteractor settingsInteractor, PassportInteractor passportInteractor, CampaignsInteractor campaignsInteractor, BannerGroupsInteractor bannerGroupsInteractor, BannersInteractor bannersInteractor, PhrasesInteractor phrasesInteractor, AudienceTargetsInteractor audienceTargetsInteractor) {
        return new StatisticsTablePresenter(errorResolution, mainThreadScheduler, statisticsInteractor, settingsInteractor, passportInteractor, campaignsInteractor, bannerGroupsInteractor, bannersInteractor, phrasesInteractor, audienceTargetsInteractor);
    }
}
