/*
 * Turns a DatabaseModule and a Provider<DbHelper> into a source of InterestDao objects. Both are
 * captured once in the constructor. Each get() then does a fresh DbHelper lookup and has
 * DatabaseModule.provideInterestDao build the DAO from it, with no result cached between calls.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.interest.InterestDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideInterestDaoFactory implements Factory<InterestDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideInterestDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public InterestDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideInterestDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideInterestDaoFactory(module, dbHelperProvider);
  }

  public static InterestDao proxyProvideInterestDao(DatabaseModule instance, DbHelper dbHelper) {
    InterestDao dao = instance.provideInterestDao(dbHelper);
    // A null from provideInterestDao raises an exception here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static InterestDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideInterestDao(module, dbHelperProvider.get());
  }
}
