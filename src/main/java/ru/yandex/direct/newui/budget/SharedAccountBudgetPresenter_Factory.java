/*
 * Dagger factory that keeps one Provider per presenter constructor argument and builds presenters
 * on request. get() passes the stored Providers to provideInstance, so each call fetches the
 * dependencies anew and returns a new presenter. Whether those dependencies are shared between
 * presenters depends on the Providers themselves. create and the public constructor produce
 * equivalent factories.
 */
package ru.yandex.direct.newui.budget;

import android.content.res.Resources;

import ru.yandex.direct.interactor.account.SharedAccountInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SharedAccountBudgetPresenter instances from six Provider values. The argument order matches
 * the presenter constructor: interactor comes before clientInteractor.
 */
public final class SharedAccountBudgetPresenter_Factory implements Factory<SharedAccountBudgetPresenter> {
    /**
     * Set once in the constructor and never changed. They are not checked for null here, so a null
     * Provider fails only when get() is called.
     */
    private final Provider<PassportInteractor> passportInteractorProvider;
    private final Provider<ErrorResolution> errorResolutionProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<SharedAccountInteractor> interactorProvider;
    private final Provider<CurrentClientInteractor> clientInteractorProvider;
    private final Provider<Resources> resourcesProvider;

    /**
     * The two interactor Providers have different type arguments, so swapping them does not
     * compile; the scheduler and resources positions rely on their distinct types as well.
     */
    public SharedAccountBudgetPresenter_Factory(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<SharedAccountInteractor> interactorProvider,
            Provider<CurrentClientInteractor> clientInteractorProvider,
            Provider<Resources> resourcesProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.interactorProvider = interactorProvider;
        this.clientInteractorProvider = clientInteractorProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SharedAccountBudgetPresenter get() {
        return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, interactorProvider, clientInteractorProvider, resourcesProvider);
    }

    /**
     * Calls get() once on each Provider argument for every presenter it builds.
     */
    public static SharedAccountBudgetPresenter provideInstance(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<SharedAccountInteractor> interactorProvider,
            Provider<CurrentClientInteractor> clientInteractorProvider,
            Provider<Resources> resourcesProvider) {
        // The Providers are queried left to right. If one of them throws, no presenter is built.
        return new SharedAccountBudgetPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), interactorProvider.get(), clientInteractorProvider.get(), resourcesProvider.get());
    }

    /**
     * Only stores the Provider values; get() is not called on any of them until a presenter is
     * requested.
     */
    public static SharedAccountBudgetPresenter_Factory create(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<SharedAccountInteractor> interactorProvider,
            Provider<CurrentClientInteractor> clientInteractorProvider,
            Provider<Resources> resourcesProvider) {
        return new SharedAccountBudgetPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, interactorProvider, clientInteractorProvider, resourcesProvider);
    }

    /**
     * Builds a presenter from ready-made values and skips the Provider lookups entirely.
     */
    public static SharedAccountBudgetPresenter newSharedAccountBudgetPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, SharedAccountInteractor interactor, CurrentClientInteractor clientInteractor, Resources resources) {
        // Suits callers that already hold the dependencies, such as tests.
        return new SharedAccountBudgetPresenter(passportInteractor, errorResolution, mainThreadScheduler, interactor, clientInteractor, resources);
    }
}
