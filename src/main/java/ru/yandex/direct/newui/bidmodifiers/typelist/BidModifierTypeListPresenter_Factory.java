/*
 * Builds BidModifierTypeListPresenter instances for Dagger from four javax.inject providers. get
 * and provideInstance read each provider at call time and construct a new presenter on each call.
 * create wraps the providers in a factory, and newBidModifierTypeListPresenter builds a presenter
 * from dependencies the caller already holds.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BidModifierTypeListPresenter_Factory
        implements Factory<BidModifierTypeListPresenter> {
    /**
     * The providers are kept unresolved, and nothing is fetched until get runs, so each presenter
     * receives whatever the providers yield at that moment.
     */
    private final Provider<PassportInteractor> passportInteractorProvider;

    private final Provider<ErrorResolution> errorResolutionProvider;

    private final Provider<Scheduler> mainThreadSchedulerProvider;

    private final Provider<BidModifiersInteractor> bidModifiersInteractorProvider;

    public BidModifierTypeListPresenter_Factory(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<BidModifiersInteractor> bidModifiersInteractorProvider) {
        this.passportInteractorProvider = passportInteractorProvider;
        this.errorResolutionProvider = errorResolutionProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bidModifiersInteractorProvider = bidModifiersInteractorProvider;
    }

    /**
     * Each call delegates to provideInstance and returns a distinct presenter rather than a cached
     * one.
     */
    @Override
    public BidModifierTypeListPresenter get() {
        return provideInstance(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                bidModifiersInteractorProvider);
    }

    public static BidModifierTypeListPresenter provideInstance(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<BidModifiersInteractor> bidModifiersInteractorProvider) {
        // The argument order must match the presenter constructor: passport interactor, error
        // resolution, main-thread scheduler, then bid modifiers interactor.
        return new BidModifierTypeListPresenter(
                passportInteractorProvider.get(),
                errorResolutionProvider.get(),
                mainThreadSchedulerProvider.get(),
                bidModifiersInteractorProvider.get());
    }

    /**
     * This static entry point only stores the providers and resolves no dependency.
     */
    public static BidModifierTypeListPresenter_Factory create(
            Provider<PassportInteractor> passportInteractorProvider,
            Provider<ErrorResolution> errorResolutionProvider,
            Provider<Scheduler> mainThreadSchedulerProvider,
            Provider<BidModifiersInteractor> bidModifiersInteractorProvider) {
        return new BidModifierTypeListPresenter_Factory(
                passportInteractorProvider,
                errorResolutionProvider,
                mainThreadSchedulerProvider,
                bidModifiersInteractorProvider);
    }

    /**
     * This skips the providers entirely and uses the dependencies the caller passes in.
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
