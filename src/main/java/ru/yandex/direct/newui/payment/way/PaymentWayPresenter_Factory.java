package ru.yandex.direct.newui.payment.way;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.payment.CardInteractor;
import ru.yandex.direct.interactor.payment.PaymentKitInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.hx6;
import unnamed.jb6;

/**
 * Builds a PaymentWayPresenter from six jb6 sources. Nothing is cached here, so every get()
 * returns a new presenter.
 */
public final class PaymentWayPresenter_Factory implements jb6 {
  private final jb6<PassportInteractor> passportInteractorProvider;
  private final jb6<ErrorResolution> errorResolutionProvider;
  private final jb6<hx6> mainThreadSchedulerProvider;
  private final jb6<Configuration> configurationProvider;
  private final jb6<CardInteractor> cardInteractorProvider;
  private final jb6<PaymentKitInteractor> paymentKitInteractorProvider;

  public PaymentWayPresenter_Factory(
      jb6<PassportInteractor> passportInteractorProvider,
      jb6<ErrorResolution> errorResolutionProvider,
      jb6<hx6> mainThreadSchedulerProvider,
      jb6<Configuration> configurationProvider,
      jb6<CardInteractor> cardInteractorProvider,
      jb6<PaymentKitInteractor> paymentKitInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationProvider = configurationProvider;
    this.cardInteractorProvider = cardInteractorProvider;
    this.paymentKitInteractorProvider = paymentKitInteractorProvider;
  }

  /**
   * Pulls one value from each source on every call and passes them in the presenter's constructor
   * order.
   */
  public static PaymentWayPresenter provideInstance(
      jb6<PassportInteractor> passportInteractorProvider,
      jb6<ErrorResolution> errorResolutionProvider,
      jb6<hx6> mainThreadSchedulerProvider,
      jb6<Configuration> configurationProvider,
      jb6<CardInteractor> cardInteractorProvider,
      jb6<PaymentKitInteractor> paymentKitInteractorProvider) {
    return new PaymentWayPresenter(
        passportInteractorProvider.get(),
        errorResolutionProvider.get(),
        mainThreadSchedulerProvider.get(),
        configurationProvider.get(),
        cardInteractorProvider.get(),
        paymentKitInteractorProvider.get());
  }

  @Override
  public PaymentWayPresenter get() {
    // Delegates to provideInstance with the stored sources, so each call constructs a separate
    // presenter.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, configurationProvider, cardInteractorProvider, paymentKitInteractorProvider);
  }

  /**
   * Only stores the sources. Nothing is resolved until get() is called.
   */
  public static PaymentWayPresenter_Factory create(
      jb6<PassportInteractor> passportInteractorProvider,
      jb6<ErrorResolution> errorResolutionProvider,
      jb6<hx6> mainThreadSchedulerProvider,
      jb6<Configuration> configurationProvider,
      jb6<CardInteractor> cardInteractorProvider,
      jb6<PaymentKitInteractor> paymentKitInteractorProvider) {
    return new PaymentWayPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, configurationProvider, cardInteractorProvider, paymentKitInteractorProvider);
  }

  /**
   * For callers that already hold the resolved values; no source is consulted.
   */
  public static PaymentWayPresenter newPaymentWayPresenter(PassportInteractor passportInteractor,
      ErrorResolution errorResolution, hx6 mainThreadScheduler,
      Configuration configuration, CardInteractor cardInteractor,
      PaymentKitInteractor paymentKitInteractor) {
    return new PaymentWayPresenter(passportInteractor, errorResolution, mainThreadScheduler, configuration, cardInteractor, paymentKitInteractor);
  }
}
