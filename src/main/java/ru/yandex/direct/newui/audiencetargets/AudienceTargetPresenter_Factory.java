package ru.yandex.direct.newui.audiencetargets;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.hx6;
import unnamed.jb6;

/**
 * Builds an AudienceTargetPresenter from seven providers. Each call to get() produces a new
 * presenter.
 */
public final class AudienceTargetPresenter_Factory
        implements jb6<AudienceTargetPresenter> {
    private final jb6<PassportInteractor> passportInteractorProvider;

    private final jb6<ErrorResolution> errorResolutionProvider;

    private final jb6<hx6> mainThreadSchedulerProvider;

    private final jb6<AudienceTargetsInteractor> audienceTargetsInteractorProvider;

    private final jb6<BannerGroupsInteractor> bannerGroupsInteractorProvider;

    private final jb6<CampaignsInteractor> campaignsInteractorProvider;

    private final jb6<Configuration> configurationProvider;

    /**
     * Stores the providers without calling them. Dependencies are resolved only when a presenter
     * is built.
     */
    public AudienceTargetPresenter_Factory(
            jb6<PassportInteractor> passportInteractorProvider,
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<AudienceTargetsInteractor> audienceTargetsInteractorProvider,
            jb6<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            jb6<CampaignsInteractor> campaignsInteractorProvider,
            jb6<Configuration> configurationProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.audienceTargetsInteractorProvider = audienceTargetsInteractorProvider;
        this.bannerGroupsInteractorProvider = bannerGroupsInteractorProvider;
        this.campaignsInteractorProvider = campaignsInteractorProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public AudienceTargetPresenter get() {
        // Nothing is cached: every call asks all providers again and constructs a fresh presenter.
        return provideInstance(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                audienceTargetsInteractorProvider,
                bannerGroupsInteractorProvider,
                campaignsInteractorProvider,
                configurationProvider);
    }

    public static AudienceTargetPresenter provideInstance(
            jb6<PassportInteractor> passportInteractorProvider,
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<AudienceTargetsInteractor> audienceTargetsInteractorProvider,
            jb6<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            jb6<CampaignsInteractor> campaignsInteractorProvider,
            jb6<Configuration> configurationProvider) {
        // The argument order must match the AudienceTargetPresenter constructor. Providers are
        // called in this order on every build.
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
     * Static equivalent of the constructor; it also defers all provider calls until get().
     */
    public static AudienceTargetPresenter_Factory create(
            jb6<PassportInteractor> passportInteractorProvider,
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<AudienceTargetsInteractor> audienceTargetsInteractorProvider,
            jb6<BannerGroupsInteractor> bannerGroupsInteractorProvider,
            jb6<CampaignsInteractor> campaignsInteractorProvider,
            jb6<Configuration> configurationProvider) {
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
     * Takes dependencies that are already resolved and never touches a provider. The argument
     * order is the same as in provideInstance.
     */
    public static AudienceTargetPresenter newAudienceTargetPresenter(
            PassportInteractor passportInteractor,
            ErrorResolution errorResolution,
            hx6 mainThreadScheduler,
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
