package ru.yandex.direct.newui.budget;

import android.content.res.Resources;

import ru.yandex.direct.interactor.account.SharedAccountInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.hx6;
import unnamed.jb6;

/**
 * Builds SharedAccountBudgetPresenter instances from six jb6 values. The argument order matches
 * the presenter constructor: interactor comes before clientInteractor.
 */
public final class SharedAccountBudgetPresenter_Factory implements jb6<SharedAccountBudgetPresenter> {
    private final jb6<PassportInteractor> passportInteractorProvider;
    private final jb6<ErrorResolution> errorResolutionProvider;
    private final jb6<hx6> mainThreadSchedulerProvider;
    private final jb6<SharedAccountInteractor> interactorProvider;
    private final jb6<CurrentClientInteractor> clientInteractorProvider;
    private final jb6<Resources> resourcesProvider;

    public SharedAccountBudgetPresenter_Factory(
            jb6<PassportInteractor> passportInteractorProvider,
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<SharedAccountInteractor> interactorProvider,
            jb6<CurrentClientInteractor> clientInteractorProvider,
            jb6<Resources> resourcesProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.interactorProvider = interactorProvider;
        this.clientInteractorProvider = clientInteractorProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Returns a new presenter on every call; nothing is cached here.
     */
    @Override
    public SharedAccountBudgetPresenter get() {
        return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, interactorProvider, clientInteractorProvider, resourcesProvider);
    }

    /**
     * Calls get() once on each jb6 argument for every presenter it builds.
     */
    public static SharedAccountBudgetPresenter provideInstance(
            jb6<PassportInteractor> passportInteractorProvider,
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<SharedAccountInteractor> interactorProvider,
            jb6<CurrentClientInteractor> clientInteractorProvider,
            jb6<Resources> resourcesProvider) {
        // Arguments must stay in constructor order. The two interactor types differ, so a swap
        // would not compile, but reordering parameters of the same type would compile silently.
        return new SharedAccountBudgetPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), interactorProvider.get(), clientInteractorProvider.get(), resourcesProvider.get());
    }

    /**
     * Only stores the jb6 values; get() is not called on any of them until a presenter is
     * requested.
     */
    public static SharedAccountBudgetPresenter_Factory create(
            jb6<PassportInteractor> passportInteractorProvider,
            jb6<ErrorResolution> errorResolutionProvider,
            jb6<hx6> mainThreadSchedulerProvider,
            jb6<SharedAccountInteractor> interactorProvider,
            jb6<CurrentClientInteractor> clientInteractorProvider,
            jb6<Resources> resourcesProvider) {
        return new SharedAccountBudgetPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, interactorProvider, clientInteractorProvider, resourcesProvider);
    }

    /**
     * Builds a presenter from ready-made values and skips the jb6 lookups entirely.
     */
    public static SharedAccountBudgetPresenter newSharedAccountBudgetPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, hx6 mainThreadScheduler, SharedAccountInteractor interactor, CurrentClientInteractor clientInteractor, Resources resources) {
        return new SharedAccountBudgetPresenter(passportInteractor, errorResolution, mainThreadScheduler, interactor, clientInteractor, resources);
    }
}
