/*
 * Gives injected code a PhraseDao made by DatabaseModule.providePhraseDao from the DbHelper that
 * dbHelperProvider returns. get() delegates to the static provideInstance. That method resolves
 * the helper and calls proxyProvidePhraseDao, which makes the module call and the null check.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.phrase.PhraseDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvidePhraseDaoFactory implements Factory<PhraseDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvidePhraseDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public PhraseDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  /**
   * Static entry point that wraps the given module and provider in a new factory, the same as
   * calling the constructor.
   */
  public static DatabaseModule_ProvidePhraseDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvidePhraseDaoFactory(module, dbHelperProvider);
  }

  public static PhraseDao proxyProvidePhraseDao(DatabaseModule instance, DbHelper dbHelper) {
    PhraseDao dao = instance.providePhraseDao(dbHelper);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public static PhraseDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvidePhraseDao(module, dbHelperProvider.get());
  }
}
