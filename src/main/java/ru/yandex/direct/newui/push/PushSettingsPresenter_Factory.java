package ru.yandex.direct.newui.push;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.hx6;
import unnamed.jb6;

/**
 * Builds presenters from the four providers; each get() creates a new presenter instance.
 */
public final class PushSettingsPresenter_Factory implements jb6<PushSettingsPresenter> {

    private final jb6<ErrorResolution> errorResolutionProvider;
    private final jb6<hx6> mainThreadSchedulerProvider;
    private final jb6<PushInteractor> pushInteractorProvider;
    private final jb6<PassportInteractor> passportInteractorProvider;

    public PushSettingsPresenter_Factory(jb6<ErrorResolution> errorResolutionProvider,
                                         jb6<hx6> mainThreadSchedulerProvider,
                                         jb6<PushInteractor> pushInteractorProvider,
                                         jb6<PassportInteractor> passportInteractorProvider) {
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.pushInteractorProvider = pushInteractorProvider;
        this.passportInteractorProvider = passportInteractorProvider;
    }

    @Override
    public PushSettingsPresenter get() {
        // Providers are resolved on every call, not cached here.
        return provideInstance(errorResolutionProvider, mainThreadSchedulerProvider, pushInteractorProvider, passportInteractorProvider);
    }

    public static PushSettingsPresenter provideInstance(jb6<ErrorResolution> errorResolutionProvider,
                                                        jb6<hx6> mainThreadSchedulerProvider,
                                                        jb6<PushInteractor> pushInteractorProvider,
                                                        jb6<PassportInteractor> passportInteractorProvider) {
        // Argument order must match the presenter constructor: error resolution, scheduler, push
        // interactor, passport interactor.
        return new PushSettingsPresenter(errorResolutionProvider.get(), mainThreadSchedulerProvider.get(),
                pushInteractorProvider.get(), passportInteractorProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static PushSettingsPresenter_Factory create(jb6<ErrorResolution> errorResolutionProvider,
                                                       jb6<hx6> mainThreadSchedulerProvider,
                                                       jb6<PushInteractor> pushInteractorProvider,
                                                       jb6<PassportInteractor> passportInteractorProvider) {
        return new PushSettingsPresenter_Factory(errorResolutionProvider, mainThreadSchedulerProvider,
                pushInteractorProvider, passportInteractorProvider);
    }

    public static PushSettingsPresenter newPushSettingsPresenter(ErrorResolution errorResolution,
                                                                 hx6 scheduler,
                                                                 PushInteractor pushInteractor,
                                                                 PassportInteractor passportInteractor) {
        // Takes ready instances and bypasses the providers entirely.
        return new PushSettingsPresenter(errorResolution, scheduler, pushInteractor, passportInteractor);
    }
}
