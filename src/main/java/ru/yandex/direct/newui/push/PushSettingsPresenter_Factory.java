/*
 * Dagger Factory for PushSettingsPresenter that keeps one unresolved Provider per dependency.
 * get() resolves every provider at the moment it is called and builds a new presenter. create
 * wraps providers without resolving them; provideInstance resolves them and constructs the
 * presenter; newPushSettingsPresenter constructs directly from values the caller already holds.
 * All of them take arguments in the presenter constructor's order: error resolution, main-thread
 * scheduler, push interactor, passport interactor.
 */
package ru.yandex.direct.newui.push;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushSettingsPresenter_Factory implements Factory<PushSettingsPresenter> {

    /**
     * Providers are stored rather than their values, so each get() pulls current instances at call
     * time.
     */
    private final Provider<ErrorResolution> errorResolutionProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<PushInteractor> pushInteractorProvider;
    private final Provider<PassportInteractor> passportInteractorProvider;

    public PushSettingsPresenter_Factory(Provider<ErrorResolution> errorResolutionProvider,
                                         Provider<Scheduler> mainThreadSchedulerProvider,
                                         Provider<PushInteractor> pushInteractorProvider,
                                         Provider<PassportInteractor> passportInteractorProvider) {
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.pushInteractorProvider = pushInteractorProvider;
        this.passportInteractorProvider = passportInteractorProvider;
    }

    @Override
    public PushSettingsPresenter get() {
        // No caching here: two get() calls return two distinct presenters, so this factory does
        // not provide any single-instance behaviour.
        return provideInstance(errorResolutionProvider, mainThreadSchedulerProvider, pushInteractorProvider, passportInteractorProvider);
    }

    public static PushSettingsPresenter provideInstance(Provider<ErrorResolution> errorResolutionProvider,
                                                        Provider<Scheduler> mainThreadSchedulerProvider,
                                                        Provider<PushInteractor> pushInteractorProvider,
                                                        Provider<PassportInteractor> passportInteractorProvider) {
        // Each provider is queried once per call, in the order written, and its result is passed
        // straight to the constructor.
        return new PushSettingsPresenter(errorResolutionProvider.get(), mainThreadSchedulerProvider.get(),
                pushInteractorProvider.get(), passportInteractorProvider.get());
    }

    public static PushSettingsPresenter_Factory create(Provider<ErrorResolution> errorResolutionProvider,
                                                       Provider<Scheduler> mainThreadSchedulerProvider,
                                                       Provider<PushInteractor> pushInteractorProvider,
                                                       Provider<PassportInteractor> passportInteractorProvider) {
        return new PushSettingsPresenter_Factory(errorResolutionProvider, mainThreadSchedulerProvider,
                pushInteractorProvider, passportInteractorProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold resolved dependencies.
     */
    public static PushSettingsPresenter newPushSettingsPresenter(ErrorResolution errorResolution,
                                                                 Scheduler scheduler,
                                                                 PushInteractor pushInteractor,
                                                                 PassportInteractor passportInteractor) {
        return new PushSettingsPresenter(errorResolution, scheduler, pushInteractor, passportInteractor);
    }
}
