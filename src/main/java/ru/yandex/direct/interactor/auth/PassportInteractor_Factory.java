/*
 * Supplies PassportInteractor instances from six providers: the account data source,
 * Configuration, DbHelper, an Android Context, an I/O scheduler and analytics. An instance made by
 * the constructor or create keeps the providers; each get() hands them to provideInstance, which
 * reads one value from each in constructor order and builds a new interactor.
 * newPassportInteractor builds directly from ready values. Because PassportInteractor caches its
 * token in an instance field, each interactor built here starts with its own EMPTY_TOKEN cache,
 * and none is shared with another.
 */
package ru.yandex.direct.interactor.auth;

import android.content.Context;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.db.DbHelper;

import unnamed.AccountDataSource;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class PassportInteractor_Factory implements Provider {
  private final Provider<AccountDataSource> passportApiProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<DirectAppAnalytics> analyticsProvider;

  public PassportInteractor_Factory(
      Provider<AccountDataSource> passportApiProvider,
      Provider<Configuration> configurationProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<Context> contextProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<DirectAppAnalytics> analyticsProvider) {
    this.passportApiProvider = passportApiProvider;
    this.configurationProvider = configurationProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.contextProvider = contextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PassportInteractor provideInstance(
      Provider<AccountDataSource> passportApiProvider,
      Provider<Configuration> configurationProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<Context> contextProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<DirectAppAnalytics> analyticsProvider) {
    // The providers are read on every call, so a provider that creates new objects also gives each
    // interactor its own dependencies.
    return new PassportInteractor(
        passportApiProvider.get(),
        configurationProvider.get(),
        dbHelperProvider.get(),
        contextProvider.get(),
        ioSchedulerProvider.get(),
        analyticsProvider.get());
  }

  @Override
  public PassportInteractor get() {
    return provideInstance(
        passportApiProvider,
        configurationProvider,
        dbHelperProvider,
        contextProvider,
        ioSchedulerProvider,
        analyticsProvider);
  }

  public static PassportInteractor_Factory create(
      Provider<AccountDataSource> passportApiProvider,
      Provider<Configuration> configurationProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<Context> contextProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<DirectAppAnalytics> analyticsProvider) {
    return new PassportInteractor_Factory(
        passportApiProvider,
        configurationProvider,
        dbHelperProvider,
        contextProvider,
        ioSchedulerProvider,
        analyticsProvider);
  }

  /**
   * Skips the providers for callers that already hold all six values, and needs no factory
   * instance.
   */
  public static PassportInteractor newPassportInteractor(
      AccountDataSource passportApi,
      Configuration configuration,
      DbHelper dbHelper,
      Context context,
      Scheduler ioScheduler,
      DirectAppAnalytics analytics) {
    return new PassportInteractor(
        passportApi, configuration, dbHelper, context, ioScheduler, analytics);
  }
}
