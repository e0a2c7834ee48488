package ru.yandex.direct.newui.payment.cvv;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Builds a new EnterCvvPresenter on every get(). Nothing is cached, so each call yields a separate
 * instance.
 */
public final class EnterCvvPresenter_Factory implements Provider2<EnterCvvPresenter> {
  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  public EnterCvvPresenter_Factory(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public EnterCvvPresenter get() {
    // Each get() asks every provider again, so dependencies are resolved at call time, not when
    // the factory is made.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider);
  }

  public static EnterCvvPresenter provideInstance(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider) {
    return new EnterCvvPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Provider order must match the constructor: interactor, error resolution, then scheduler.
   */
  public static EnterCvvPresenter_Factory create(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider) {
    return new EnterCvvPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider);
  }

  /**
   * Builds the presenter from ready dependencies, bypassing the providers.
   */
  public static EnterCvvPresenter newEnterCvvPresenter(PassportInteractor passportInteractor,
      ErrorResolution errorResolution, Scheduler mainThreadScheduler) {
    return new EnterCvvPresenter(passportInteractor, errorResolution, mainThreadScheduler);
  }
}
