/*
 * Supplies CardInteractor instances from three providers: a network scheduler, Configuration and
 * PaymentKitInteractor. get() delegates to provideInstance(), which reads each provider once and
 * builds a new CardInteractor every time, so callers never share an instance through this factory.
 * create() only stores the providers, and newCardInteractor() skips providers and builds from
 * ready values.
 */
package ru.yandex.direct.interactor.payment;

import ru.yandex.direct.Configuration;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class CardInteractor_Factory implements Provider<CardInteractor> {

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PaymentKitInteractor> paymentKitInteractorProvider;

  public CardInteractor_Factory(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentKitInteractor> paymentKitInteractorProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.configurationProvider = configurationProvider;
    this.paymentKitInteractorProvider = paymentKitInteractorProvider;
  }

  @Override
  public CardInteractor get() {
    return provideInstance(
        networkSchedulerProvider, configurationProvider, paymentKitInteractorProvider);
  }

  public static CardInteractor provideInstance(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentKitInteractor> paymentKitInteractorProvider) {
    // Provider values are read in the constructor's parameter order. The constructor fetches the
    // API client itself, so only these three values come from providers.
    return new CardInteractor(
        networkSchedulerProvider.get(), configurationProvider.get(), paymentKitInteractorProvider.get());
  }

  public static CardInteractor_Factory create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Configuration> configurationProvider,
      Provider<PaymentKitInteractor> paymentKitInteractorProvider) {
    return new CardInteractor_Factory(
        networkSchedulerProvider, configurationProvider, paymentKitInteractorProvider);
  }

  public static CardInteractor newCardInteractor(
      Scheduler networkScheduler,
      Configuration configuration,
      PaymentKitInteractor paymentKitInteractor) {
    return new CardInteractor(networkScheduler, configuration, paymentKitInteractor);
  }
}
