/*
 * Builds PaymentDialogPresenter instances for Dagger from three providers: a passport interactor,
 * an error resolution and the main-thread Scheduler. get() hands the stored providers to the
 * static provideInstance, which pulls one value from each provider and calls the presenter
 * constructor. create wraps a set of providers in a new factory, and newPaymentDialogPresenter
 * skips providers and takes ready instances.
 */
package ru.yandex.direct.newui.payment;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class PaymentDialogPresenter_Factory implements Factory<PaymentDialogPresenter> {
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public PaymentDialogPresenter_Factory(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public PaymentDialogPresenter get() {
    // Each call reads the providers again, so every get() returns a new presenter; whether the
    // dependencies inside it are shared depends on how the providers are scoped.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider);
  }

  public static PaymentDialogPresenter provideInstance(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    // Arguments follow the presenter constructor order: interactor, error resolution, then
    // scheduler.
    return new PaymentDialogPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static PaymentDialogPresenter_Factory create(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    return new PaymentDialogPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider);
  }

  public static PaymentDialogPresenter newPaymentDialogPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler) {
    return new PaymentDialogPresenter(passportInteractor, errorResolution, mainThreadScheduler);
  }
}
