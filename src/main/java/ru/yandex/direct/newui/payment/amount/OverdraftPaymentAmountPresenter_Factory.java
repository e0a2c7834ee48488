/*
 * Builds OverdraftPaymentAmountPresenter instances for Dagger from six providers: passport
 * interactor, error resolution, main-thread Scheduler, current-client interactor, Configuration
 * and PaymentInteractor. get() passes the stored providers to the static provideInstance, which
 * takes one value from each and calls the presenter constructor in that order. create wraps
 * providers into a factory, and newOverdraftPaymentAmountPresenter uses ready instances.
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

public final class OverdraftPaymentAmountPresenter_Factory implements Factory<OverdraftPaymentAmountPresenter> {
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  /**
   * Only one Scheduler is needed here, the main-thread one; unlike the card factory there is no
   * network scheduler.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Despite its shorter name, this supplies the presenter's currentClientInteractor argument.
   */
  private final Provider<CurrentClientInteractor> clientInteractorProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  public OverdraftPaymentAmountPresenter_Factory(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<CurrentClientInteractor> clientInteractorProvider, Provider<Configuration> configurationProvider, Provider<PaymentInteractor> paymentInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.clientInteractorProvider = clientInteractorProvider;
    this.configurationProvider = configurationProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
  }

  @Override
  public OverdraftPaymentAmountPresenter get() {
    // Each call pulls fresh values from every provider and builds a new presenter.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider);
  }

  public static OverdraftPaymentAmountPresenter provideInstance(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<CurrentClientInteractor> clientInteractorProvider, Provider<Configuration> configurationProvider, Provider<PaymentInteractor> paymentInteractorProvider) {
    // Arguments follow the presenter constructor order. Configuration is passed once, and the
    // presenter hands it both to its base class and to its own field.
    return new OverdraftPaymentAmountPresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), clientInteractorProvider.get(), configurationProvider.get(), paymentInteractorProvider.get());
  }

  public static OverdraftPaymentAmountPresenter_Factory create(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<CurrentClientInteractor> clientInteractorProvider, Provider<Configuration> configurationProvider, Provider<PaymentInteractor> paymentInteractorProvider) {
    // Stores the providers only; no presenter exists until get() runs.
    return new OverdraftPaymentAmountPresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, clientInteractorProvider, configurationProvider, paymentInteractorProvider);
  }

  public static OverdraftPaymentAmountPresenter newOverdraftPaymentAmountPresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, CurrentClientInteractor currentClientInteractor, Configuration configuration, PaymentInteractor paymentInteractor) {
    // Skips providers, for callers that already hold all six dependencies.
    return new OverdraftPaymentAmountPresenter(passportInteractor, errorResolution, mainThreadScheduler, currentClientInteractor, configuration, paymentInteractor);
  }
}
