/*
 * Supplies ClientDao instances to injected code. get() passes the stored DatabaseModule and
 * dbHelperProvider to provideInstance, which resolves the DbHelper and delegates to
 * proxyProvideClientDao. That method calls the module and null-checks the result before returning
 * it.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.client.ClientDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideClientDaoFactory implements Factory<ClientDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideClientDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ClientDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  /**
   * Builds a factory in place of a direct constructor call; it takes the same two arguments and
   * keeps them unchanged for every later get().
   */
  public static DatabaseModule_ProvideClientDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideClientDaoFactory(module, dbHelperProvider);
  }

  public static ClientDao proxyProvideClientDao(DatabaseModule instance, DbHelper dbHelper) {
    ClientDao dao = instance.provideClientDao(dbHelper);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static ClientDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideClientDao(module, dbHelperProvider.get());
  }
}
