package ru.yandex.direct.db;

import ru.yandex.direct.db.region.RegionDao;

import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Supplies a RegionDao from the DatabaseModule; this class holds no instance of its own.
 */
public final class DatabaseModule_ProvideRegionDaoFactory implements Provider2<RegionDao> {
  private final DatabaseModule module;

  private final Provider2<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideRegionDaoFactory(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public RegionDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideRegionDaoFactory create(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideRegionDaoFactory(module, dbHelperProvider);
  }

  public static RegionDao proxyProvideRegionDao(DatabaseModule instance, DbHelper dbHelper) {
    RegionDao dao = instance.provideRegionDao(dbHelper);
    // Both get() and direct callers of this method pass through this check.
    ProvisionChecks.checkNotNull(dao);
    return dao;
  }

  /**
   * Each call draws a DbHelper from the provider first, then asks the module again.
   */
  public static RegionDao provideInstance(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
    return proxyProvideRegionDao(module, dbHelperProvider.get());
  }
}
