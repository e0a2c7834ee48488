/*
 * Builds a BidModifierDao for dependency injection. get() forwards to provideInstance, which first
 * pulls a DbHelper from dbHelperProvider and then passes it to
 * DatabaseModule.provideBidModifierDao. Nothing is cached here, so each get() asks both the
 * provider and the module again.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.bidmodifier.BidModifierDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideBidModifierDaoFactory implements Factory<BidModifierDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideBidModifierDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BidModifierDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideBidModifierDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideBidModifierDaoFactory(module, dbHelperProvider);
  }

  public static BidModifierDao proxyProvideBidModifierDao(DatabaseModule instance, DbHelper dbHelper) {
    BidModifierDao dao = instance.provideBidModifierDao(dbHelper);
    // Rejects a null result from the module with an exception, so callers of get() never receive
    // null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static BidModifierDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideBidModifierDao(module, dbHelperProvider.get());
  }
}
