/*
 * Builds CampaignBudgetPresenter instances for Dagger from six providers. get and provideInstance
 * take a value from every provider on each call, so each provider's scope decides whether
 * dependencies are shared between presenters. One CurrentClientInteractor provider feeds both
 * interactor parameters of the presenter. newCampaignBudgetPresenter skips providers and passes
 * already resolved values straight to the constructor.
 */
package ru.yandex.direct.newui.budget;

import android.content.res.Resources;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Implementing Dagger's Factory lets an injector call get whenever it needs a presenter.
 */
public final class CampaignBudgetPresenter_Factory implements Factory<CampaignBudgetPresenter> {
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<ErrorResolution> errorResolutionProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<CampaignsInteractor> campaignsInteractorProvider;
    /**
     * This single provider serves both the clientInteractor and the currentClientInteractor
     * constructor parameters.
     */
    private final Provider<CurrentClientInteractor> clientInteractorAndCurrentClientInteractorProvider;
    private final Provider<Resources> resourcesProvider;

    /**
     * Only stores the providers; no dependency is resolved until get or provideInstance runs.
     */
    public CampaignBudgetPresenter_Factory(Provider<PassportInteractor> passportInteractorProvider,
                                           Provider<ErrorResolution> errorResolutionProvider,
                                           Provider<Scheduler> mainThreadSchedulerProvider,
                                           Provider<CampaignsInteractor> campaignsInteractorProvider,
                                           Provider<CurrentClientInteractor> clientInteractorAndCurrentClientInteractorProvider,
                                           Provider<Resources> resourcesProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.campaignsInteractorProvider = campaignsInteractorProvider;
        this.clientInteractorAndCurrentClientInteractorProvider = clientInteractorAndCurrentClientInteractorProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static CampaignBudgetPresenter provideInstance(Provider<PassportInteractor> passportInteractorProvider,
                                                          Provider<ErrorResolution> errorResolutionProvider,
                                                          Provider<Scheduler> mainThreadSchedulerProvider,
                                                          Provider<CampaignsInteractor> campaignsInteractorProvider,
                                                          Provider<CurrentClientInteractor> clientInteractorAndCurrentClientInteractorProvider,
                                                          Provider<Resources> resourcesProvider) {
        // The CurrentClientInteractor provider is asked twice, once for each of the two
        // parameters, and whether both calls return the same object depends on its scope. The
        // argument order must match the constructor: passport, error resolution, scheduler,
        // campaigns, client, current client, resources.
        return new CampaignBudgetPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(), campaignsInteractorProvider.get(),
                clientInteractorAndCurrentClientInteractorProvider.get(),
                clientInteractorAndCurrentClientInteractorProvider.get(), resourcesProvider.get());
    }

    @Override
    public CampaignBudgetPresenter get() {
        // Delegates to provideInstance, so every call yields a new presenter.
        return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider,
                campaignsInteractorProvider, clientInteractorAndCurrentClientInteractorProvider, resourcesProvider);
    }

    /**
     * Static counterpart of the constructor that takes the same six providers in the same order.
     */
    public static CampaignBudgetPresenter_Factory create(Provider<PassportInteractor> passportInteractorProvider,
                                                         Provider<ErrorResolution> errorResolutionProvider,
                                                         Provider<Scheduler> mainThreadSchedulerProvider,
                                                         Provider<CampaignsInteractor> campaignsInteractorProvider,
                                                         Provider<CurrentClientInteractor> clientInteractorAndCurrentClientInteractorProvider,
                                                         Provider<Resources> resourcesProvider) {
        return new CampaignBudgetPresenter_Factory(passportInteractorProvider, errorResolutionProvider,
                mainThreadSchedulerProvider, campaignsInteractorProvider,
                clientInteractorAndCurrentClientInteractorProvider, resourcesProvider);
    }

    /**
     * Builds a presenter from values the caller has already resolved, with the same parameter
     * order as the constructor.
     */
    public static CampaignBudgetPresenter newCampaignBudgetPresenter(PassportInteractor passportInteractor,
                                                                     ErrorResolution errorResolution,
                                                                     Scheduler mainThreadScheduler,
                                                                     CampaignsInteractor campaignsInteractor,
                                                                     CurrentClientInteractor clientInteractor,
                                                                     CurrentClientInteractor currentClientInteractor,
                                                                     Resources resources) {
        return new CampaignBudgetPresenter(passportInteractor, errorResolution, mainThreadScheduler,
                campaignsInteractor, clientInteractor, currentClientInteractor, resources);
    }
}
