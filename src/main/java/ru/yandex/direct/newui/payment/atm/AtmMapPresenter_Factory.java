/*
 * Builds AtmMapPresenter objects for the Dagger graph from three providers: passport, error
 * resolution and main-thread scheduler. create or the constructor only stores the providers. Each
 * get resolves them once and constructs a new presenter through provideInstance.
 * newAtmMapPresenter accepts ready values instead. The terminal code is not injected; the fragment
 * sets it afterward through setArguments.
 */
package ru.yandex.direct.newui.payment.atm;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class AtmMapPresenter_Factory implements Factory {
  /**
   * The providers are kept unresolved, so dependencies are looked up on each get rather than when
   * the factory is created.
   */
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * No null checks here; a null provider only fails at the first get.
   */
  public AtmMapPresenter_Factory(Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * Each provider's get is called once, left to right, and the results go to the constructor by
   * position.
   */
  public static AtmMapPresenter provideInstance(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new AtmMapPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Delegates to the static method, so both paths construct the presenter the same way.
   */
  @Override
  public AtmMapPresenter get() {
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider);
  }

  public static AtmMapPresenter_Factory create(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new AtmMapPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers holding the three values.
   */
  public static AtmMapPresenter newAtmMapPresenter(PassportInteractor passportInteractor,
      ErrorResolution errorResolution, Scheduler mainThreadScheduler) {
    return new AtmMapPresenter(passportInteractor, errorResolution, mainThreadScheduler);
  }
}
