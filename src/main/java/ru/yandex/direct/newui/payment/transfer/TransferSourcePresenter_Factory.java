package ru.yandex.direct.newui.payment.transfer;

import android.content.res.Resources;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Supplies TransferSourcePresenter instances from five providers. Each get() builds a new
 * presenter, and nothing is cached here.
 */
public final class TransferSourcePresenter_Factory implements Provider2<TransferSourcePresenter> {
  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  private final Provider2<Resources> resourcesProvider;

  private final Provider2<CampaignsInteractor> campaignsInteractorProvider;

  public TransferSourcePresenter_Factory(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<Resources> resourcesProvider,
      Provider2<CampaignsInteractor> campaignsInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.resourcesProvider = resourcesProvider;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
  }

  @Override
  public TransferSourcePresenter get() {
    // The providers are read again on every call, so each presenter gets whatever they hand out at
    // that moment.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, resourcesProvider, campaignsInteractorProvider);
  }

  public static TransferSourcePresenter provideInstance(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<Resources> resourcesProvider,
      Provider2<CampaignsInteractor> campaignsInteractorProvider) {
    // Argument order must match the TransferSourcePresenter constructor: passport, error
    // resolution, main-thread scheduler, resources, campaigns.
    return new TransferSourcePresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), resourcesProvider.get(), campaignsInteractorProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static TransferSourcePresenter_Factory create(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<Resources> resourcesProvider,
      Provider2<CampaignsInteractor> campaignsInteractorProvider) {
    return new TransferSourcePresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, resourcesProvider, campaignsInteractorProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without going through any
   * provider.
   */
  public static TransferSourcePresenter newTransferSourcePresenter(
      PassportInteractor passportInteractor, ErrorResolution errorResolution,
      Scheduler mainThreadScheduler, Resources resources,
      CampaignsInteractor campaignsInteractor) {
    return new TransferSourcePresenter(passportInteractor, errorResolution, mainThreadScheduler, resources, campaignsInteractor);
  }
}
