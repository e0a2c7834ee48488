/*
 * Produces RegionDao objects for dependency injection by calling DatabaseModule.provideRegionDao
 * with a DbHelper pulled from dbHelperProvider. Every get() repeats that lookup and module call,
 * since the class holds only the module and the provider. The result passes a null check before it
 * is returned.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.region.RegionDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideRegionDaoFactory implements Factory<RegionDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideRegionDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public RegionDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideRegionDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideRegionDaoFactory(module, dbHelperProvider);
  }

  public static RegionDao proxyProvideRegionDao(DatabaseModule instance, DbHelper dbHelper) {
    RegionDao dao = instance.provideRegionDao(dbHelper);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  /**
   * The helper is resolved first because the module method takes a concrete DbHelper, not its
   * Provider.
   */
  public static RegionDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideRegionDao(module, dbHelperProvider.get());
  }
}
