package ru.yandex.direct.newui.payment.amount;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Provider that creates a new OverdraftPaymentAmountPresenter on each get() call. Unlike the card
 * factory, it takes no network scheduler and no card interactor.
 */
public final class OverdraftPaymentAmountPresenter_Factory implements Provider2<OverdraftPaymentAmountPresenter> {
  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  private final Provider2<CurrentClientInteractor> clientInteractorProvider;

  private final Provider2<Configuration> configurationProvider;

  private final Provider2<PaymentInteractor> paymentInteractorProvider;

  public OverdraftPaymentAmountPresenter_Factory(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<CurrentClientInteractor> clientInteractorProvider, Provider2<Configuration> configurationProvider, Provider2<PaymentInteractor> paymentInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.configurationProvider = configurationProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  @Override
  public OverdraftPaymentAmountPresenter get() {
    // Dependencies are resolved on every call, so each presenter gets whatever its providers
    // return at that moment.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider);
  }

  /**
   * Argument order follows the presenter constructor exactly, and each provider is queried once
   * per instance.
   */
  public static OverdraftPaymentAmountPresenter provideInstance(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<CurrentClientInteractor> clientInteractorProvider, Provider2<Configuration> configurationProvider, Provider2<PaymentInteractor> paymentInteractorProvider) {
    return new OverdraftPaymentAmountPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), clientInteractorProvider.get(), configurationProvider.get(), paymentInteractorProvider.get());
  }

  public static OverdraftPaymentAmountPresenter_Factory create(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<CurrentClientInteractor> clientInteractorProvider, Provider2<Configuration> configurationProvider, Provider2<PaymentInteractor> paymentInteractorProvider) {
    return new OverdraftPaymentAmountPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider);
  }

  /**
   * Builds the presenter from already resolved dependencies, bypassing the providers.
   */
  public static OverdraftPaymentAmountPresenter newOverdraftPaymentAmountPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, CurrentClientInteractor currentClientInteractor, Configuration configuration, PaymentInteractor paymentInteractor) {
    return new OverdraftPaymentAmountPresenter(passportInteractor, errorResolution, mainThreadScheduler, currentClientInteractor, configuration, paymentInteractor);
  }
}
