/*
 * Dagger factory that builds a CurrencyLocalRepository from a Provider of CurrencyDao. get()
 * delegates to provideInstance, which builds a new repository on each call. create wraps a
 * provider in a factory, and newCurrencyLocalRepository builds one from a ready DAO.
 */
package ru.yandex.direct.repository.dicts;

import ru.yandex.direct.db.currency.CurrencyDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyLocalRepository_Factory implements Factory<CurrencyLocalRepository> {
  private final Provider<CurrencyDao> currencyDaoProvider;

  public CurrencyLocalRepository_Factory(Provider<CurrencyDao> currencyDaoProvider) {
    this.currencyDaoProvider = currencyDaoProvider;
  }

  @Override
  public CurrencyLocalRepository get() {
    return provideInstance(currencyDaoProvider);
  }

  public static CurrencyLocalRepository_Factory create(Provider<CurrencyDao> currencyDaoProvider) {
    return new CurrencyLocalRepository_Factory(currencyDaoProvider);
  }

  public static CurrencyLocalRepository newCurrencyLocalRepository(CurrencyDao currencyDao) {
    return new CurrencyLocalRepository(currencyDao);
  }

  /**
   * The provider is asked for a DAO only here, when a repository is built, and never when the
   * factory is made.
   */
  public static CurrencyLocalRepository provideInstance(
      Provider<CurrencyDao> currencyDaoProvider) {
    return new CurrencyLocalRepository(currencyDaoProvider.get());
  }
}
