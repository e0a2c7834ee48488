/*
 * Builds EnterCvvPresenter instances for dependency injection from three providers. get() resolves
 * each provider on every call and passes the results to the presenter constructor, so each call
 * yields a new presenter. create wraps providers into a factory, provideInstance builds from
 * providers, and newEnterCvvPresenter builds from values already resolved. Arguments must follow
 * the constructor order: passport interactor, error resolution, main-thread scheduler.
 */
package ru.yandex.direct.newui.payment.cvv;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class EnterCvvPresenter_Factory implements Factory<EnterCvvPresenter> {
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public EnterCvvPresenter_Factory(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public EnterCvvPresenter get() {
    // Delegates to provideInstance so the instance path and the static path build the presenter
    // the same way.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider);
  }

  public static EnterCvvPresenter provideInstance(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    // Each provider is asked once, in argument order, when the call is made rather than when the
    // factory is built.
    return new EnterCvvPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static EnterCvvPresenter_Factory create(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new EnterCvvPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider);
  }

  /**
   * Skips providers for callers that already hold all three dependencies.
   */
  public static EnterCvvPresenter newEnterCvvPresenter(PassportInteractor passportInteractor,
      ErrorResolution errorResolution, Scheduler mainThreadScheduler) {
    return new EnterCvvPresenter(passportInteractor, errorResolution, mainThreadScheduler);
  }
}
