package ru.yandex.direct.newui.payment.amount;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.CardInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Provider that creates a new CardPaymentAmountPresenter on each get() call, using eight
 * providers.
 */
public final class CardPaymentAmountPresenter_Factory implements Provider2<CardPaymentAmountPresenter> {
  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  /**
   * Has the same type as mainThreadSchedulerProvider, so only its position tells them apart.
   */
  private final Provider2<Scheduler> networkSchedulerProvider;

  private final Provider2<CurrentClientInteractor> clientInteractorProvider;

  private final Provider2<Configuration> configurationProvider;

  private final Provider2<PaymentInteractor> paymentInteractorProvider;

  private final Provider2<CardInteractor> cardInteractorProvider;

  public CardPaymentAmountPresenter_Factory(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<Scheduler> networkSchedulerProvider, Provider2<CurrentClientInteractor> clientInteractorProvider, Provider2<Configuration> configurationProvider, Provider2<PaymentInteractor> paymentInteractorProvider, Provider2<CardInteractor> cardInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.configurationProvider = configurationProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.cardInteractorProvider = cardInteractorProvider;
  }

  @Override
  public CardPaymentAmountPresenter get() {
    // Each dependency is fetched again on every call; whether it is shared depends on its
    // provider.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, networkSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider, cardInteractorProvider);
  }

  /**
   * Argument order must match the presenter constructor. Both schedulers are of type Scheduler, so
   * swapping them would still compile.
   */
  public static CardPaymentAmountPresenter provideInstance(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<Scheduler> networkSchedulerProvider, Provider2<CurrentClientInteractor> clientInteractorProvider, Provider2<Configuration> configurationProvider, Provider2<PaymentInteractor> paymentInteractorProvider, Provider2<CardInteractor> cardInteractorProvider) {
    return new CardPaymentAmountPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), networkSchedulerProvider.get(), clientInteractorProvider.get(), configurationProvider.get(), paymentInteractorProvider.get(), cardInteractorProvider.get());
  }

  public static CardPaymentAmountPresenter_Factory create(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<Scheduler> networkSchedulerProvider, Provider2<CurrentClientInteractor> clientInteractorProvider, Provider2<Configuration> configurationProvider, Provider2<PaymentInteractor> paymentInteractorProvider, Provider2<CardInteractor> cardInteractorProvider) {
    return new CardPaymentAmountPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, networkSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider, cardInteractorProvider);
  }

  /**
   * Direct construction from resolved dependencies, with no providers involved.
   */
  public static CardPaymentAmountPresenter newCardPaymentAmountPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, Scheduler networkScheduler, CurrentClientInteractor currentClientInteractor, Configuration configuration, PaymentInteractor paymentInteractor, CardInteractor cardInteractor) {
    return new CardPaymentAmountPresenter(passportInteractor, errorResolution, mainThreadScheduler, networkScheduler, currentClientInteractor, configuration, paymentInteractor, cardInteractor);
  }
}
