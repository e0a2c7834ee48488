/*
 * Builds CardPaymentAmountPresenter instances for Dagger from eight providers: passport
 * interactor, error resolution, main-thread and network schedulers, current-client interactor,
 * Configuration, PaymentInteractor and CardInteractor. get() hands the stored providers to the
 * static provideInstance, which takes one value from each and calls the presenter constructor in
 * that order. create wraps a set of providers in a factory, and newCardPaymentAmountPresenter
 * takes finished instances directly.
 */
package ru.yandex.direct.newui.payment.amount;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.payment.CardInteractor;
import ru.yandex.direct.interactor.payment.PaymentInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class CardPaymentAmountPresenter_Factory implements Factory<CardPaymentAmountPresenter> {
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  /**
   * Two providers share the Scheduler type, so only their position tells them apart. The
   * main-thread one comes before the network one in every constructor and method here, and
   * swapping them would still compile.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * Despite its shorter name, this supplies the presenter's currentClientInteractor argument.
   */
  private final Provider<CurrentClientInteractor> clientInteractorProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<CardInteractor> cardInteractorProvider;

  public CardPaymentAmountPresenter_Factory(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> networkSchedulerProvider, Provider<CurrentClientInteractor> clientInteractorProvider, Provider<Configuration> configurationProvider, Provider<PaymentInteractor> paymentInteractorProvider, Provider<CardInteractor> cardInteractorProvider) {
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
    // Providers are read on each call, so each get() yields a new presenter instance.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, networkSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider, cardInteractorProvider);
  }

  public static CardPaymentAmountPresenter provideInstance(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> networkSchedulerProvider, Provider<CurrentClientInteractor> clientInteractorProvider, Provider<Configuration> configurationProvider, Provider<PaymentInteractor> paymentInteractorProvider, Provider<CardInteractor> cardInteractorProvider) {
    // Each provider's get() runs here in argument order. The presenter constructor then generates
    // a random transactionId, so each new instance starts with its own id until saved state is
    // restored into it.
    return new CardPaymentAmountPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), networkSchedulerProvider.get(), clientInteractorProvider.get(), configurationProvider.get(), paymentInteractorProvider.get(), cardInteractorProvider.get());
  }

  public static CardPaymentAmountPresenter_Factory create(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> networkSchedulerProvider, Provider<CurrentClientInteractor> clientInteractorProvider, Provider<Configuration> configurationProvider, Provider<PaymentInteractor> paymentInteractorProvider, Provider<CardInteractor> cardInteractorProvider) {
    // Only stores the providers; nothing is created until get() is called.
    return new CardPaymentAmountPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, networkSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider, cardInteractorProvider);
  }

  public static CardPaymentAmountPresenter newCardPaymentAmountPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, Scheduler networkScheduler, CurrentClientInteractor currentClientInteractor, Configuration configuration, PaymentInteractor paymentInteractor, CardInteractor cardInteractor) {
    // Bypasses providers entirely, for callers that already hold all eight dependencies.
    return new CardPaymentAmountPresenter(passportInteractor, errorResolution, mainThreadScheduler, networkScheduler, currentClientInteractor, configuration, paymentInteractor, cardInteractor);
  }
}
