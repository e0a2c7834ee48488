/*
 * Creates SharedAccountDao objects from the account package by handing
 * DatabaseModule.provideSharedAccountDao the DbHelper returned from dbHelperProvider. Calls flow
 * from get() to provideInstance to proxyProvideSharedAccountDao. The first supplies the stored
 * fields, the second resolves the helper, and the last calls the module and rejects a null result.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.account.SharedAccountDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideSharedAccountDaoFactory implements Factory<SharedAccountDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideSharedAccountDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Each call repeats the whole chain, so this factory adds no caching or scoping of its own.
   */
  @Override
  public SharedAccountDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideSharedAccountDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideSharedAccountDaoFactory(module, dbHelperProvider);
  }

  public static SharedAccountDao proxyProvideSharedAccountDao(DatabaseModule instance, DbHelper dbHelper) {
    SharedAccountDao dao = instance.provideSharedAccountDao(dbHelper);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static SharedAccountDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideSharedAccountDao(module, dbHelperProvider.get());
  }
}
