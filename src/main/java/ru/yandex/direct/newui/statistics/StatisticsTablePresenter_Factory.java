/*
 * Builds StatisticsTablePresenter instances for dagger from ten javax.inject providers, one per
 * constructor dependency. create stores the providers in a factory, and each get call passes them
 * to provideInstance. provideInstance calls every provider's get once and hands the results, in
 * constructor order, to a new presenter. Nothing is cached here, so each get yields a fresh
 * presenter; whether its dependencies are shared depends on the providers.
 * newStatisticsTablePresenter skips the providers and builds from ready objects.
 */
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

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Holds one provider per presenter dependency; the providers are fixed at construction and are
 * read again on every get.
 */
public final class StatisticsTablePresenter_Factory implements Factory {
    /**
     * Supplies the error handler that becomes the presenter's first argument; the field order here
     * mirrors the presenter's constructor parameters.
     */
    private final Provider<ErrorResolution> errorResolutionProvider;
    /**
     * Supplies the RxJava Scheduler that the presenter receives as its mainThreadScheduler
     * argument.
     */
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<StatisticsInteractor> statisticsInteractorProvider;
    private final Provider<StatisticsSettingsInteractor> settingsInteractorProvider;
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<CampaignsInteractor> campaignsInteractorProvider;
    private final Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider;
    private final Provider<BannersInteractor> bannersInteractorProvider;
    private final Provider<PhrasesInteractor> phrasesInteractorProvider;
    private final Provider<AudienceTargetsInteractor> audienceTargetsInteractorProvider;

    /**
     * Stores the providers without calling them, so no dependency is created while the factory is
     * built; a null provider is not rejected here and would only fail with a NullPointerException
     * when get reaches provideInstance.
     */
    public StatisticsTablePresenter_Factory(Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<StatisticsSettingsInteractor> settingsInteractorProvider, Provider<PassportInteractor> passportInteractorProvider, Provider<CampaignsInteractor> campaignsInteractorProvider, Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider<BannersInteractor> bannersInteractorProvider, Provider<PhrasesInteractor> phrasesInteractorProvider, Provider<AudienceTargetsInteractor> audienceTargetsInteractorProvider) {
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

    /**
     * Dagger's Factory entry point, which delegates to provideInstance with this factory's ten
     * providers so that both routes create the presenter the same way.
     */
    @Override
    public StatisticsTablePresenter get() {
        return provideInstance(errorResolutionProvider, mainThreadSchedulerProvider, statisticsInteractorProvider, settingsInteractorProvider, passportInteractorProvider, campaignsInteractorProvider, bannerGroupsInteractorProvider, bannersInteractorProvider, phrasesInteractorProvider, audienceTargetsInteractorProvider);
    }

    /**
     * Resolves the providers left to right, from errorResolution through audienceTargets, and
     * builds one new presenter; if any provider throws, no presenter is made and the exception
     * propagates to the caller.
     */
    public static StatisticsTablePresenter provideInstance(Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<StatisticsSettingsInteractor> settingsInteractorProvider, Provider<PassportInteractor> passportInteractorProvider, Provider<CampaignsInteractor> campaignsInteractorProvider, Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider<BannersInteractor> bannersInteractorProvider, Provider<PhrasesInteractor> phrasesInteractorProvider, Provider<AudienceTargetsInteractor> audienceTargetsInteractorProvider) {
        return new StatisticsTablePresenter(errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), statisticsInteractorProvider.get(), settingsInteractorProvider.get(), passportInteractorProvider.get(), campaignsInteractorProvider.get(), bannerGroupsInteractorProvider.get(), bannersInteractorProvider.get(), phrasesInteractorProvider.get(), audienceTargetsInteractorProvider.get());
    }

    /**
     * Static way to build the factory; it is equivalent to the constructor and likewise calls no
     * provider.
     */
    public static StatisticsTablePresenter_Factory create(Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<StatisticsInteractor> statisticsInteractorProvider, Provider<StatisticsSettingsInteractor> settingsInteractorProvider, Provider<PassportInteractor> passportInteractorProvider, Provider<CampaignsInteractor> campaignsInteractorProvider, Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider, Provider<BannersInteractor> bannersInteractorProvider, Provider<PhrasesInteractor> phrasesInteractorProvider, Provider<AudienceTargetsInteractor> audienceTargetsInteractorProvider) {
        return new StatisticsTablePresenter_Factory(errorResolutionProvider, mainThreadSchedulerProvider, statisticsInteractorProvider, settingsInteractorProvider, passportInteractorProvider, campaignsInteractorProvider, bannerGroupsInteractorProvider, bannersInteractorProvider, phrasesInteractorProvider, audienceTargetsInteractorProvider);
    }

    /**
     * Builds a presenter straight from dependencies that are already resolved, for callers that
     * hold instances rather than providers; the arguments go to the constructor unchanged and in
     * the same order.
     */
    public static StatisticsTablePresenter newStatisticsTablePresenter(ErrorResolution errorResolution, Scheduler mainThreadScheduler, StatisticsInteractor statisticsInteractor, StatisticsSettingsInteractor settingsInteractor, PassportInteractor passportInteractor, CampaignsInteractor campaignsInteractor, BannerGroupsInteractor bannerGroupsInteractor, BannersInteractor bannersInteractor, PhrasesInteractor phrasesInteractor, AudienceTargetsInteractor audienceTargetsInteractor) {
        return new StatisticsTablePresenter(errorResolution, mainThreadScheduler, statisticsInteractor, settingsInteractor, passportInteractor, campaignsInteractor, bannerGroupsInteractor, bannersInteractor, phrasesInteractor, audienceTargetsInteractor);
    }
}
