/*
 * Provides RetargetingListDao instances to the Dagger graph. The factory holds a DatabaseModule
 * and a Provider<DbHelper>. On each get() it resolves a DbHelper, calls
 * DatabaseModule.provideRetargetingListDao with it and returns the DAO only after a null check, so
 * nothing built here is reused across calls.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.retargetingList.RetargetingListDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideRetargetingListDaoFactory implements Factory<RetargetingListDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideRetargetingListDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public RetargetingListDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideRetargetingListDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideRetargetingListDaoFactory(module, dbHelperProvider);
  }

  /**
   * Takes an already resolved DbHelper, so callers that have one can skip the Provider; a null DAO
   * throws.
   */
  public static RetargetingListDao proxyProvideRetargetingListDao(DatabaseModule instance, DbHelper dbHelper) {
    RetargetingListDao dao = instance.provideRetargetingListDao(dbHelper);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static RetargetingListDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideRetargetingListDao(module, dbHelperProvider.get());
  }
}
