/*
 * Builds PinCodeSettingsPresenter instances for Dagger from four providers, one for each
 * constructor argument. get delegates to provideInstance, which asks every provider for a value at
 * call time, so each get builds a new presenter. create builds the factory itself, while
 * newPinCodeSettingsPresenter builds a presenter from values the caller already has.
 */
package ru.yandex.direct.newui.settings.pincode;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PinCodeSettingsPresenter_Factory implements Factory<PinCodeSettingsPresenter> {
  /**
   * The providers are stored rather than resolved, so values are requested only when get runs.
   */
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<PinCodeInteractor> interactorProvider;

  public PinCodeSettingsPresenter_Factory(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<PinCodeInteractor> interactorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PinCodeSettingsPresenter get() {
    // Each call goes through provideInstance, so no presenter is cached here.
    return PinCodeSettingsPresenter_Factory.provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, interactorProvider);
  }

  public static PinCodeSettingsPresenter provideInstance(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<PinCodeInteractor> interactorProvider) {
    // The argument order must match the presenter constructor: passport interactor, error
    // resolution, main-thread scheduler, then pin interactor.
    return new PinCodeSettingsPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), interactorProvider.get());
  }

  public static PinCodeSettingsPresenter_Factory create(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<PinCodeInteractor> interactorProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new PinCodeSettingsPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, interactorProvider);
  }

  public static PinCodeSettingsPresenter newPinCodeSettingsPresenter(
      PassportInteractor passportInteractor,
      ErrorResolution errorResolution,
      Scheduler mainThreadScheduler,
      PinCodeInteractor interactor) {
    // Takes resolved values directly, skipping the providers entirely.
    return new PinCodeSettingsPresenter(passportInteractor, errorResolution, mainThreadScheduler, interactor);
  }
}
