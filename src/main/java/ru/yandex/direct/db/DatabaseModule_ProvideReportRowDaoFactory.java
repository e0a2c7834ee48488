/*
 * Builds ReportRowDao objects by passing the DbHelper obtained from dbHelperProvider to
 * DatabaseModule.provideReportRowDao. The constructor only stores the module and the provider.
 * get() defers to the static provideInstance, so the same construction path works with or without
 * a factory instance.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.statistics.ReportRowDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideReportRowDaoFactory implements Factory<ReportRowDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideReportRowDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ReportRowDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideReportRowDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideReportRowDaoFactory(module, dbHelperProvider);
  }

  public static ReportRowDao proxyProvideReportRowDao(DatabaseModule instance, DbHelper dbHelper) {
    ReportRowDao dao = instance.provideReportRowDao(dbHelper);
    // Enforces the non-null rule for Dagger provider methods: a null ReportRowDao throws instead
    // of being returned.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static ReportRowDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideReportRowDao(module, dbHelperProvider.get());
  }
}
