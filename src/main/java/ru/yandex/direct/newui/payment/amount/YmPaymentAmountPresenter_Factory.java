/*
 * Builds YmPaymentAmountPresenter objects for the Dagger graph from six dependency providers. The
 * create method or the constructor only stores the providers. Each get call asks every provider
 * for one value and hands the six values, in a fixed order, to the presenter constructor through
 * provideInstance, so each get returns a newly constructed presenter. newYmPaymentAmountPresenter
 * skips the providers and takes values the caller already holds.
 */
package ru.yandex.direct.newui.payment.amount;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class YmPaymentAmountPresenter_Factory implements Factory {
  /**
   * The fields hold providers rather than resolved values, so each dependency is fetched when get
   * runs, not when the factory is built.
   */
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<CurrentClientInteractor> clientInteractorProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  /**
   * The providers are stored without null checks, so a null provider fails with a
   * NullPointerException only at the first get.
   */
  public YmPaymentAmountPresenter_Factory(Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CurrentClientInteractor> clientInteractorProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.configurationProvider = configurationProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  /**
   * Calls each provider's get once per presenter, from left to right, and passes the results by
   * position: passport, error resolution, main-thread scheduler, current client, configuration,
   * payment.
   */
  public static YmPaymentAmountPresenter provideInstance(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CurrentClientInteractor> clientInteractorProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    return new YmPaymentAmountPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), clientInteractorProvider.get(), configurationProvider.get(), paymentInteractorProvider.get());
  }

  /**
   * Delegates to the static provideInstance, so the instance path and the static path build the
   * presenter the same way.
   */
  @Override
  public YmPaymentAmountPresenter get() {
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider);
  }

  /**
   * Static equivalent of the constructor; it does not resolve any provider.
   */
  public static YmPaymentAmountPresenter_Factory create(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CurrentClientInteractor> clientInteractorProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentInteractor> paymentInteractorProvider) {
    return new YmPaymentAmountPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider);
  }

  /**
   * For callers that already have the six dependency values; no provider is consulted and no
   * argument is checked.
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
