package ru.yandex.direct.db;

import ru.yandex.direct.db.statistics.ReportDao;

import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Supplies a ReportDao from the DatabaseModule; this class holds no instance of its own.
 */
public final class DatabaseModule_ProvideReportDaoFactory implements Provider2<ReportDao> {
  private final DatabaseModule module;

  private final Provider2<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideReportDaoFactory(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ReportDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideReportDaoFactory create(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideReportDaoFactory(module, dbHelperProvider);
  }

  public static ReportDao proxyProvideReportDao(DatabaseModule instance, DbHelper dbHelper) {
    ReportDao dao = instance.provideReportDao(dbHelper);
    // Both get() and direct callers of this method pass through this check.
    ProvisionChecks.checkNotNull(dao);
    return dao;
  }

  /**
   * Each call draws a DbHelper from the provider first, then asks the module again.
   */
  public static ReportDao provideInstance(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
    return proxyProvideReportDao(module, dbHelperProvider.get());
  }
}
