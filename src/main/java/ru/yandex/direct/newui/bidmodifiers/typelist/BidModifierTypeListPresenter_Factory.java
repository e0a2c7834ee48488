package ru.yandex.direct.newui.bidmodifiers.typelist;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Scheduler;
import unnamed.Provider2;

/**
 * Resolves each dependency from its provider on every get, not when the factory is built.
 */
public final class BidModifierTypeListPresenter_Factory
        implements Provider2<BidModifierTypeListPresenter> {
    private final Provider2<PassportInteractor> passportInteractorProvider;

    private final Provider2<ErrorResolution> errorResolutionProvider;

    private final Provider2<Scheduler> mainThreadSchedulerProvider;

    private final Provider2<BidModifiersInteractor> bidModifiersInteractorProvider;

    public BidModifierTypeListPresenter_Factory(
            Provider2<PassportInteractor> passportInteractorProvider,
            Provider2<ErrorResolution> errorResolutionProvider,
            Provider2<Scheduler> mainThreadSchedulerProvider,
            Provider2<BidModifiersInteractor> bidModifiersInteractorProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bidModifiersInteractorProvider = bidModifiersInteractorProvider;
    }

    @Override
    public BidModifierTypeListPresenter get() {
        return provideInstance(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                bidModifiersInteractorProvider);
    }

    /**
     * Shared by get; it reads every provider once per instance.
     */
    public static BidModifierTypeListPresenter provideInstance(
            Provider2<PassportInteractor> passportInteractorProvider,
            Provider2<ErrorResolution> errorResolutionProvider,
            Provider2<Scheduler> mainThreadSchedulerProvider,
            Provider2<BidModifiersInteractor> bidModifiersInteractorProvider) {
        return new BidModifierTypeListPresenter(
                passportInteractorProvider.get(),
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                bidModifiersInteractorProvider.get());
    }

    /**
     * Only keeps the providers. Nothing is resolved until get is called.
     */
    public static BidModifierTypeListPresenter_Factory create(
            Provider2<PassportInteractor> passportInteractorProvider,
            Provider2<ErrorResolution> errorResolutionProvider,
            Provider2<Scheduler> mainThreadSchedulerProvider,
            Provider2<BidModifiersInteractor> bidModifiersInteractorProvider) {
        return new BidModifierTypeListPresenter_Factory(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                bidModifiersInteractorProvider);
    }

    /**
     * Builds a presenter from ready dependencies without any provider.
     */
    public static BidModifierTypeListPresenter newBidModifierTypeListPresenter(
            PassportInteractor passportInteractor,
            ErrorResolution errorResolution,
            Scheduler mainThreadScheduler,
            BidModifiersInteractor bidModifiersInteractor) {
        return new BidModifierTypeListPresenter(
                passportInteractor,
                errorResolution,
                mainThreadScheduler,
                bidModifiersInteractor);
    }
}
