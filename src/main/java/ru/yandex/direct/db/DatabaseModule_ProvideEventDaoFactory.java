/*
 * Provides EventDao instances. get() runs provideInstance, which resolves a DbHelper from
 * dbHelperProvider and passes it with the module to proxyProvideEventDao. That method calls
 * DatabaseModule.provideEventDao and checks the result for null, so every successful get() returns
 * a non-null DAO built on demand.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.event.EventDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideEventDaoFactory implements Factory<EventDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideEventDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public EventDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideEventDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideEventDaoFactory(module, dbHelperProvider);
  }

  public static EventDao proxyProvideEventDao(DatabaseModule instance, DbHelper dbHelper) {
    EventDao dao = instance.provideEventDao(dbHelper);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  /**
   * This static form lets other code build an EventDao from a module and a provider without
   * creating this factory.
   */
  public static EventDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideEventDao(module, dbHelperProvider.get());
  }
}
