/*
 * Builds AudienceTargetsListPresenter objects for Dagger from six providers. Each get call takes
 * one value from each provider, in a fixed order, and passes them to the presenter constructor, so
 * every call makes a new presenter. create wraps the providers in a factory.
 * newAudienceTargetsListPresenter builds from ready values. The order of arguments must match the
 * presenter constructor.
 */
package ru.yandex.direct.newui.audiencetargets;

import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.statistics.StatisticsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudienceTargetsListPresenter_Factory
        implements Factory<AudienceTargetsListPresenter> {
    private final Provider<PassportInteractor> passportInteractorProvider;

    private final Provider<ErrorResolution> errorResolutionProvider;

    private final Provider<Scheduler> mainThreadSchedulerProvider;

    /**
     * This provider supplies the audience targets interactor that the presenter receives as its
     * fourth constructor argument.
     */
    private final Provider<AudienceTargetsInteractor> targetsInteractorProvider;

    private final Provider<CampaignsInteractor> campaignsInteractorProvider;

    /**
     * This provider supplies the statistics interactor, passed as the last constructor argument.
     */
    private final Provider<StatisticsInteractor> statisticsInteractorProvider;

    /**
     * The providers are stored as given and are not called here, so a missing binding shows up
     * only at get.
     */
    public AudienceTargetsListPresenter_Factory(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<AudienceTargetsInteractor> targetsInteractorProvider,
            Provider<CampaignsInteractor> campaignsInteractorProvider,
            Provider<StatisticsInteractor> statisticsInteractorProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.targetsInteractorProvider = targetsInteractorProvider;
        this.campaignsInteractorProvider = campaignsInteractorProvider;
        this.statisticsInteractorProvider = statisticsInteractorProvider;
    }

    /**
     * No presenter is cached; each call goes through provideInstance and builds a new one.
     */
    @Override
    public AudienceTargetsListPresenter get() {
        return provideInstance(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                targetsInteractorProvider,
                campaignsInteractorProvider,
                statisticsInteractorProvider);
    }

    /**
     * Each provider is called once per presenter, so shared or fresh dependencies follow from the
     * provider's own scope.
     */
    public static AudienceTargetsListPresenter provideInstance(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<AudienceTargetsInteractor> targetsInteractorProvider,
            Provider<CampaignsInteractor> campaignsInteractorProvider,
            Provider<StatisticsInteractor> statisticsInteractorProvider) {
        return new AudienceTargetsListPresenter(
                passportInteractorProvider.get(),
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                targetsInteractorProvider.get(),
                campaignsInteractorProvider.get(),
                statisticsInteractorProvider.get());
    }

    /**
     * Building the factory fetches no values; fetching waits until get is called.
     */
    public static AudienceTargetsListPresenter_Factory create(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<AudienceTargetsInteractor> targetsInteractorProvider,
            Provider<CampaignsInteractor> campaignsInteractorProvider,
            Provider<StatisticsInteractor> statisticsInteractorProvider) {
        return new AudienceTargetsListPresenter_Factory(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                targetsInteractorProvider,
                campaignsInteractorProvider,
                statisticsInteractorProvider);
    }

    /**
     * This builds the presenter from values Dagger already holds, using the same constructor and
     * argument order as provideInstance.
     */
    public static AudienceTargetsListPresenter newAudienceTargetsListPresenter(
            PassportInteractor passportInteractor,
            ErrorResolution errorResolution,
            Scheduler mainThreadScheduler,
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
