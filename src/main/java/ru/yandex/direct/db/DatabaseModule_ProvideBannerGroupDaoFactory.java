/*
 * Supplies a BannerGroupDao to the Dagger object graph by asking DatabaseModule for one and
 * handing it the DbHelper taken from dbHelperProvider. Each get() call goes through
 * provideInstance and proxyProvideBannerGroupDao, so the module method runs anew on every call.
 * This class keeps no DAO instance of its own.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.group.BannerGroupDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideBannerGroupDaoFactory implements Factory<BannerGroupDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideBannerGroupDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BannerGroupDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideBannerGroupDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideBannerGroupDaoFactory(module, dbHelperProvider);
  }

  public static BannerGroupDao proxyProvideBannerGroupDao(DatabaseModule instance, DbHelper dbHelper) {
    BannerGroupDao dao = instance.provideBannerGroupDao(dbHelper);
    // A null DAO from the module fails here with an exception instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static BannerGroupDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideBannerGroupDao(module, dbHelperProvider.get());
  }
}
