package ru.yandex.direct.newui.payment.amount;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Factory for YmPaymentAmountPresenter. Each get() builds a new presenter and asks all six
 * providers for a value again, so no presenter or dependency is cached here.
 */
public final class YmPaymentAmountPresenter_Factory implements Provider2 {
  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  private final Provider2<CurrentClientInteractor> clientInteractorProvider;

  private final Provider2<Configuration> configurationProvider;

  private final Provider2<PaymentInteractor> paymentInteractorProvider;

  public YmPaymentAmountPresenter_Factory(Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<CurrentClientInteractor> clientInteractorProvider,
      Provider2<Configuration> configurationProvider,
      Provider2<PaymentInteractor> paymentInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.configurationProvider = configurationProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  /**
   * Calls each provider exactly once and passes the results in the presenter constructor's
   * parameter order. A new dependency has to be added to the constructor, the fields, create() and
   * both static builders.
   */
  public static YmPaymentAmountPresenter provideInstance(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<CurrentClientInteractor> clientInteractorProvider,
      Provider2<Configuration> configurationProvider,
      Provider2<PaymentInteractor> paymentInteractorProvider) {
    return new YmPaymentAmountPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), clientInteractorProvider.get(), configurationProvider.get(), paymentInteractorProvider.get());
  }

  @Override
  public YmPaymentAmountPresenter get() {
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider);
  }

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get() is
   * called.
   */
  public static YmPaymentAmountPresenter_Factory create(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<CurrentClientInteractor> clientInteractorProvider,
      Provider2<Configuration> configurationProvider,
      Provider2<PaymentInteractor> paymentInteractorProvider) {
    return new YmPaymentAmountPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider);
  }

  /**
   * Builds the presenter from ready instances and skips the providers completely. Each call gets a
   * new presenter, but the passed objects are shared.
   */
  public static YmPaymentAmountPresenter newYmPaymentAmountPresenter(
      PassportInteractor passportInteractor,
      ErrorResolution errorResolution,
      Scheduler mainThreadScheduler,
      CurrentClientInteractor clientInteractor,
      Configuration configuration,
      PaymentInteractor paymentInteractor) {
    return new YmPaymentAmountPresenter(passportInteractor, errorResolution, mainThreadScheduler, clientInteractor, configuration, paymentInteractor);
  }
}
