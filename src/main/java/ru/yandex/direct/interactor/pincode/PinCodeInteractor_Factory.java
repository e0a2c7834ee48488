/*
 * Creates PinCodeInteractor instances from four injection providers, one for each constructor
 * argument.
 */
package ru.yandex.direct.interactor.pincode;

import ru.yandex.direct.interactor.auth.PassportInteractor;

import unnamed.AccountDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class PinCodeInteractor_Factory implements Factory {
  private final Provider<AccountDataSource> passportApiProvider;

  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public PinCodeInteractor_Factory(
      Provider<AccountDataSource> passportApiProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.passportApiProvider = passportApiProvider;
    this.passportInteractorProvider = passportInteractorProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Each call reads all four providers again and builds a new interactor, so whether dependencies
   * are shared depends on the providers, not on this factory.
   */
  @Override
  public PinCodeInteractor get() {
    return provideInstance(
        passportApiProvider,
        passportInteractorProvider,
        computationSchedulerProvider,
        ioSchedulerProvider);
  }

  /**
   * Reads the providers in constructor order: data source, passport interactor, computation
   * scheduler, then I/O scheduler. Both schedulers share the Scheduler type, so exchanging these
   * two providers would still compile but put reads and per-account writes on each other's
   * scheduler.
   */
  public static PinCodeInteractor provideInstance(
      Provider<AccountDataSource> passportApiProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new PinCodeInteractor(
        passportApiProvider.get(),
        passportInteractorProvider.get(),
        computationSchedulerProvider.get(),
        ioSchedulerProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get is called.
   */
  public static PinCodeInteractor_Factory create(
      Provider<AccountDataSource> passportApiProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new PinCodeInteractor_Factory(
        passportApiProvider,
        passportInteractorProvider,
        computationSchedulerProvider,
        ioSchedulerProvider);
  }

  /**
   * Builds an interactor from ready values without touching any provider.
   */
  public static PinCodeInteractor newPinCodeInteractor(
      AccountDataSource passportApi,
      PassportInteractor passportInteractor,
      Scheduler computationScheduler,
      Scheduler ioScheduler) {
    return new PinCodeInteractor(
        passportApi, passportInteractor, computationScheduler, ioScheduler);
  }
}
