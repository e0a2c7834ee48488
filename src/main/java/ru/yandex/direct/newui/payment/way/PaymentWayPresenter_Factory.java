/*
 * Creates PaymentWayPresenter instances for a Dagger graph. It takes one value from each of six
 * Provider sources and passes them to the presenter constructor in a fixed order. The instance
 * get() delegates to the static provideInstance, which works like newPaymentWayPresenter except
 * that it resolves the providers first. create() is the static route to a new factory. The factory
 * holds only the six providers, set once in the constructor, so what each call produces depends on
 * what those providers return.
 */
package ru.yandex.direct.newui.payment.way;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.payment.CardInteractor;
import ru.yandex.direct.interactor.payment.PaymentKitInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PaymentWayPresenter from six Provider sources. Nothing is cached here, so every get()
 * returns a new presenter.
 */
public final class PaymentWayPresenter_Factory implements Factory {
  /**
   * The six provider fields are final and never reassigned, so one factory always draws from the
   * same sources.
   */
  private final Provider<PassportInteractor> passportInteractorProvider;
  private final Provider<ErrorResolution> errorResolutionProvider;
  private final Provider<Scheduler> mainThreadSchedulerProvider;
  private final Provider<Configuration> configurationProvider;
  private final Provider<CardInteractor> cardInteractorProvider;
  private final Provider<PaymentKitInteractor> paymentKitInteractorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public PaymentWayPresenter_Factory(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Configuration> configurationProvider,
      Provider<CardInteractor> cardInteractorProvider,
      Provider<PaymentKitInteractor> paymentKitInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationProvider = configurationProvider;
    this.cardInteractorProvider = cardInteractorProvider;
    this.paymentKitInteractorProvider = paymentKitInteractorProvider;
  }

  /**
   * Calls get() on every provider once per presenter, in the order the constructor expects.
   * Whether two presenters share an interactor depends on each provider's own scoping.
   */
  public static PaymentWayPresenter provideInstance(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Configuration> configurationProvider,
      Provider<CardInteractor> cardInteractorProvider,
      Provider<PaymentKitInteractor> paymentKitInteractorProvider) {
    return new PaymentWayPresenter(
        passportInteractorProvider.get(),
        errorResolutionProvider.get(),
        mainThreadSchedulerProvider.get(),
        configurationProvider.get(),
        cardInteractorProvider.get(),
        paymentKitInteractorProvider.get());
  }

  /**
   * Forwards the stored providers, so calling get() twice yields two distinct presenters.
   */
  @Override
  public PaymentWayPresenter get() {
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, configurationProvider, cardInteractorProvider, paymentKitInteractorProvider);
  }

  /**
   * Has the same effect as the constructor and returns a new factory over the given providers.
   */
  public static PaymentWayPresenter_Factory create(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Configuration> configurationProvider,
      Provider<CardInteractor> cardInteractorProvider,
      Provider<PaymentKitInteractor> paymentKitInteractorProvider) {
    return new PaymentWayPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, configurationProvider, cardInteractorProvider, paymentKitInteractorProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, with no providers involved.
   */
  public static PaymentWayPresenter newPaymentWayPresenter(PassportInteractor passportInteractor,
      ErrorResolution errorResolution, Scheduler mainThreadScheduler,
      Configuration configuration, CardInteractor cardInteractor,
      PaymentKitInteractor paymentKitInteractor) {
    return new PaymentWayPresenter(passportInteractor, errorResolution, mainThreadScheduler, configuration, cardInteractor, paymentKitInteractor);
  }
}
