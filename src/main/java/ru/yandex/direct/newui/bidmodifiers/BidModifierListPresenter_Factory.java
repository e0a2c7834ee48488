/*
 * Builds BidModifierListPresenter instances for Dagger from five providers, one per constructor
 * parameter and in the same order. The factory keeps the providers and calls get on each one
 * whenever its own get is called, so every call constructs a new presenter, while each dependency
 * is whatever its provider returns at that moment. The static create and
 * newBidModifierListPresenter helpers build the factory itself or a presenter directly from ready
 * dependencies.
 */
package ru.yandex.direct.newui.bidmodifiers;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.retargetingList.RetargetingListInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class BidModifierListPresenter_Factory implements Factory {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until a presenter is
   * requested.
   */
  private final Provider<PassportInteractor> passportInteractorProvider;
  
  private final Provider<ErrorResolution> errorResolutionProvider;
  
  private final Provider<Scheduler> mainThreadSchedulerProvider;
  
  private final Provider<BidModifiersInteractor> bidModifiersInteractorProvider;
  
  private final Provider<RetargetingListInteractor> retargetingListInteractorProvider;
  
  public BidModifierListPresenter_Factory(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BidModifiersInteractor> bidModifiersInteractorProvider, Provider<RetargetingListInteractor> retargetingListInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bidModifiersInteractorProvider = bidModifiersInteractorProvider;
    this.retargetingListInteractorProvider = retargetingListInteractorProvider;
  }
  
  /**
   * Resolves all five providers in argument order and passes the results straight to the presenter
   * constructor; this order must match that constructor's parameters.
   */
  public static BidModifierListPresenter provideInstance(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BidModifiersInteractor> bidModifiersInteractorProvider, Provider<RetargetingListInteractor> retargetingListInteractorProvider) {
    return new BidModifierListPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), bidModifiersInteractorProvider.get(), retargetingListInteractorProvider.get());
  }
  
  @Override
  public BidModifierListPresenter get() {
    return provideInstance(this.passportInteractorProvider, this.errorResolutionProvider, this.mainThreadSchedulerProvider, this.bidModifiersInteractorProvider, this.retargetingListInteractorProvider);
  }
  
  public static BidModifierListPresenter_Factory create(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<BidModifiersInteractor> bidModifiersInteractorProvider, Provider<RetargetingListInteractor> retargetingListInteractorProvider) {
    return new BidModifierListPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, bidModifiersInteractorProvider, retargetingListInteractorProvider);
  }
  
  /**
   * Skips providers entirely, for callers that already hold the five dependencies.
   */
  public static BidModifierListPresenter newBidModifierListPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, BidModifiersInteractor bidModifiersInteractor, RetargetingListInteractor retargetingListInteractor) {
    return new BidModifierListPresenter(passportInteractor, errorResolution, mainThreadScheduler, bidModifiersInteractor, retargetingListInteractor);
  }
}
