package ru.yandex.direct.interactor.pincode;

import ru.yandex.direct.interactor.auth.PassportInteractor;

import unnamed.AccountDataSource;
import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Each get() builds a new PinCodeInteractor and reads every provider again; no instance is cached
 * here.
 */
public final class PinCodeInteractor_Factory implements Provider2 {
  private final Provider2<AccountDataSource> passportApiProvider;

  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<Scheduler> computationSchedulerProvider;

  private final Provider2<Scheduler> ioSchedulerProvider;

  public PinCodeInteractor_Factory(
      Provider2<AccountDataSource> passportApiProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<Scheduler> computationSchedulerProvider,
      Provider2<Scheduler> ioSchedulerProvider) {
    this.passportApiProvider = passportApiProvider;
    this.passportInteractorProvider = passportInteractorProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public PinCodeInteractor get() {
    return provideInstance(
        passportApiProvider,
        passportInteractorProvider,
        computationSchedulerProvider,
        ioSchedulerProvider);
  }

  /**
   * Provider values are passed in the same order as the PinCodeInteractor constructor parameters.
   */
  public static PinCodeInteractor provideInstance(
      Provider2<AccountDataSource> passportApiProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<Scheduler> computationSchedulerProvider,
      Provider2<Scheduler> ioSchedulerProvider) {
    return new PinCodeInteractor(
        passportApiProvider.get(),
        passportInteractorProvider.get(),
        computationSchedulerProvider.get(),
        ioSchedulerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static PinCodeInteractor_Factory create(
      Provider2<AccountDataSource> passportApiProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<Scheduler> computationSchedulerProvider,
      Provider2<Scheduler> ioSchedulerProvider) {
    return new PinCodeInteractor_Factory(
        passportApiProvider,
        passportInteractorProvider,
        computationSchedulerProvider,
        ioSchedulerProvider);
  }

  /**
   * Builds an instance from ready values without going through providers.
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
