/*
 * Creates CurrencyDao objects by calling DatabaseModule.provideCurrencyDao with a DbHelper
 * obtained from dbHelperProvider. The call chain runs from get() to provideInstance to
 * proxyProvideCurrencyDao. Each step adds one thing: first the stored fields, then the resolved
 * helper, then the module call with its null check.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.currency.CurrencyDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideCurrencyDaoFactory implements Factory<CurrencyDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCurrencyDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CurrencyDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideCurrencyDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCurrencyDaoFactory(module, dbHelperProvider);
  }

  /**
   * Can be called directly with a ready DbHelper when no Provider is at hand; a null DAO from the
   * module throws instead of being returned.
   */
  public static CurrencyDao proxyProvideCurrencyDao(DatabaseModule instance, DbHelper dbHelper) {
    CurrencyDao dao = instance.provideCurrencyDao(dbHelper);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static CurrencyDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideCurrencyDao(module, dbHelperProvider.get());
  }
}
