/*
 * Hands out ChangesDao objects created by DatabaseModule.provideChangesDao with a DbHelper fetched
 * from dbHelperProvider. The module and provider are fixed at construction, and every get()
 * repeats the fetch and the module call. Whether callers share one DAO therefore depends on
 * DatabaseModule, not on this class.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.changes.ChangesDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideChangesDaoFactory implements Factory<ChangesDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideChangesDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ChangesDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideChangesDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideChangesDaoFactory(module, dbHelperProvider);
  }

  public static ChangesDao proxyProvideChangesDao(DatabaseModule instance, DbHelper dbHelper) {
    ChangesDao dao = instance.provideChangesDao(dbHelper);
    // Throws if the module returned null, since a non-null DAO is what this factory promises.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static ChangesDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideChangesDao(module, dbHelperProvider.get());
  }
}
