/*
 * Builds AudienceTargetPresenter objects for Dagger from seven providers. Each get call asks every
 * provider for a value once, in a fixed order, and passes the values to the presenter constructor,
 * so every call makes a new presenter. create wraps the providers in a factory.
 * newAudienceTargetPresenter takes ready values instead of providers. The argument order in
 * provideInstance and newAudienceTargetPresenter must match the presenter constructor, since
 * several parameters differ only by type.
 */
package ru.yandex.direct.newui.audiencetargets;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudienceTargetPresenter_Factory
        implements Factory<AudienceTargetPresenter> {
    /**
     * The providers are kept, not their values, so each presenter gets whatever its provider
     * returns at the moment get runs.
     */
    private final Provider<PassportInteractor> passportInteractorProvider;

    private final Provider<ErrorResolution> errorResolutionProvider;

    /**
     * This scheduler is handed to the presenter as its main-thread scheduler; which scheduler it
     * is depends on the provider's binding.
     */
    private final Provider<Scheduler> mainThreadSchedulerProvider;

    private final Provider<AudienceTargetsInteractor> audienceTargetsInteractorProvider;

    private final Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider;

    private final Provider<CampaignsInteractor> campaignsInteractorProvider;

    private final Provider<Configuration> configurationProvider;

    /**
     * The providers are stored without checks, so a null provider fails only when get is first
     * called.
     */
    public AudienceTargetPresenter_Factory(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<AudienceTargetsInteractor> audienceTargetsInteractorProvider,
            Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            Provider<CampaignsInteractor> campaignsInteractorProvider,
            Provider<Configuration> configurationProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.audienceTargetsInteractorProvider = audienceTargetsInteractorProvider;
        this.bannerGroupsInteractorProvider = bannerGroupsInteractorProvider;
        this.campaignsInteractorProvider = campaignsInteractorProvider;
        this.configurationProvider = configurationProvider;
    }

    /**
     * All work is delegated to provideInstance, so there is no caching here and every call builds
     * a new presenter.
     */
    @Override
    public AudienceTargetPresenter get() {
        return provideInstance(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                audienceTargetsInteractorProvider,
                bannerGroupsInteractorProvider,
                campaignsInteractorProvider,
                configurationProvider);
    }

    /**
     * Each provider is called exactly once per presenter. Whether two presenters share an
     * interactor depends on that provider's scope, not on this method.
     */
    public static AudienceTargetPresenter provideInstance(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<AudienceTargetsInteractor> audienceTargetsInteractorProvider,
            Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            Provider<CampaignsInteractor> campaignsInteractorProvider,
            Provider<Configuration> configurationProvider) {
        return new AudienceTargetPresenter(
                passportInteractorProvider.get(),
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                audienceTargetsInteractorProvider.get(),
                bannerGroupsInteractorProvider.get(),
                campaignsInteractorProvider.get(),
                configurationProvider.get());
    }

    /**
     * Creating the factory resolves no dependency; values are fetched only when get is called.
     */
    public static AudienceTargetPresenter_Factory create(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<AudienceTargetsInteractor> audienceTargetsInteractorProvider,
            Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            Provider<CampaignsInteractor> campaignsInteractorProvider,
            Provider<Configuration> configurationProvider) {
        return new AudienceTargetPresenter_Factory(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                audienceTargetsInteractorProvider,
                bannerGroupsInteractorProvider,
                campaignsInteractorProvider,
                configurationProvider);
    }

    /**
     * Dagger can build the presenter through this method when it already holds the values. It uses
     * the same constructor and argument order as provideInstance.
     */
    public static AudienceTargetPresenter newAudienceTargetPresenter(
            PassportInteractor passportInteractor,
            ErrorResolution errorResolution,
            Scheduler mainThreadScheduler,
            AudienceTargetsInteractor audienceTargetsInteractor,
            BannerGroupsInteractor bannerGroupsInteractor,
            CampaignsInteractor campaignsInteractor,
            Configuration configuration) {
        return new AudienceTargetPresenter(
                passportInteractor,
                errorResolution,
                mainThreadScheduler,
                audienceTargetsInteractor,
                bannerGroupsInteractor,
                campaignsInteractor,
                configuration);
    }
}
