/*
 * Supplies ReportDao instances from the statistics package by asking
 * DatabaseModule.provideReportDao for one, given the DbHelper that dbHelperProvider yields. get()
 * reaches the module through provideInstance and then proxyProvideReportDao. The last of these
 * throws if the module hands back null.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.statistics.ReportDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideReportDaoFactory implements Factory<ReportDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideReportDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Nothing is stored between calls, so each get() triggers a new provider lookup and a new module
   * call and returns whatever the module returns that time.
   */
  @Override
  public ReportDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideReportDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideReportDaoFactory(module, dbHelperProvider);
  }

  public static ReportDao proxyProvideReportDao(DatabaseModule instance, DbHelper dbHelper) {
    ReportDao dao = instance.provideReportDao(dbHelper);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static ReportDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideReportDao(module, dbHelperProvider.get());
  }
}
