/*
 * Builds TransferSourcePresenter instances for the dependency-injection graph from five providers.
 * The constructor only stores the providers, and nothing is resolved until get() runs. get()
 * delegates to the static provideInstance, which calls every provider and passes the results to
 * the presenter constructor. create() and newTransferSourcePresenter are static entry points: one
 * wraps providers, the other takes values that are already resolved.
 */
package ru.yandex.direct.newui.payment.transfer;

import android.content.res.Resources;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class TransferSourcePresenter_Factory implements Factory<TransferSourcePresenter> {
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CampaignsInteractor> campaignsInteractorProvider;

  public TransferSourcePresenter_Factory(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Resources> resourcesProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.resourcesProvider = resourcesProvider;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
  }

  @Override
  public TransferSourcePresenter get() {
    // Every call asks each provider again, so each get() builds a new presenter; whether the
    // dependencies are shared depends only on how the providers cache.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, resourcesProvider, campaignsInteractorProvider);
  }

  public static TransferSourcePresenter provideInstance(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Resources> resourcesProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider) {
    // The arguments must stay in constructor order: passport, error resolution, main-thread
    // scheduler, resources, campaigns. Reordering two providers of the same type would not be
    // caught by the compiler.
    return new TransferSourcePresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), resourcesProvider.get(), campaignsInteractorProvider.get());
  }

  public static TransferSourcePresenter_Factory create(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Resources> resourcesProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider) {
    // No provider is invoked here, so creating the factory has no side effects until get() is
    // called.
    return new TransferSourcePresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, resourcesProvider, campaignsInteractorProvider);
  }

  public static TransferSourcePresenter newTransferSourcePresenter(
      PassportInteractor passportInteractor, ErrorResolution errorResolution,
      Scheduler mainThreadScheduler, Resources resources,
      CampaignsInteractor campaignsInteractor) {
    // Bypasses the providers entirely; the callers own and supply the concrete instances.
    return new TransferSourcePresenter(passportInteractor, errorResolution, mainThreadScheduler, resources, campaignsInteractor);
  }
}
