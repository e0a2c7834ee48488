package ru.yandex.direct.newui.bidmodifiers;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.bidmodifiers.BidModifiersInteractor;
import ru.yandex.direct.interactor.retargetingList.RetargetingListInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Builds a presenter from five providers. Every get() creates a new instance, and none is cached
 * here.
 */
public final class BidModifierListPresenter_Factory implements Provider2 {
  private final Provider2<PassportInteractor> passportInteractorProvider;
  
  private final Provider2<ErrorResolution> errorResolutionProvider;
  
  private final Provider2<Scheduler> mainThreadSchedulerProvider;
  
  private final Provider2<BidModifiersInteractor> bidModifiersInteractorProvider;
  
  private final Provider2<RetargetingListInteractor> retargetingListInteractorProvider;
  
  public BidModifierListPresenter_Factory(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<BidModifiersInteractor> bidModifiersInteractorProvider, Provider2<RetargetingListInteractor> retargetingListInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bidModifiersInteractorProvider = bidModifiersInteractorProvider;
    this.retargetingListInteractorProvider = retargetingListInteractorProvider;
  }
  
  /**
   * Each provider's get() is called once per presenter, in constructor argument order. The
   * presenter wraps the ErrorResolution it receives rather than using it directly.
   */
  public static BidModifierListPresenter provideInstance(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<BidModifiersInteractor> bidModifiersInteractorProvider, Provider2<RetargetingListInteractor> retargetingListInteractorProvider) {
    return new BidModifierListPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), bidModifiersInteractorProvider.get(), retargetingListInteractorProvider.get());
  }
  
  @Override
  public BidModifierListPresenter get() {
    return provideInstance(this.passportInteractorProvider, this.errorResolutionProvider, this.mainThreadSchedulerProvider, this.bidModifiersInteractorProvider, this.retargetingListInteractorProvider);
  }
  
  /**
   * Only stores the providers without calling them, so no dependency is resolved until get().
   */
  public static BidModifierListPresenter_Factory create(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<BidModifiersInteractor> bidModifiersInteractorProvider, Provider2<RetargetingListInteractor> retargetingListInteractorProvider) {
    return new BidModifierListPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, bidModifiersInteractorProvider, retargetingListInteractorProvider);
  }
  
  /**
   * For callers that already hold the dependencies, bypassing the providers entirely.
   */
  public static BidModifierListPresenter newBidModifierListPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, BidModifiersInteractor bidModifiersInteractor, RetargetingListInteractor retargetingListInteractor) {
    return new BidModifierListPresenter(passportInteractor, errorResolution, mainThreadScheduler, bidModifiersInteractor, retargetingListInteractor);
  }
}
