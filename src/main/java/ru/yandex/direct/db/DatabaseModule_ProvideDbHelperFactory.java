/*
 * Supplies a DbHelper, the type the DAO factories here take through Provider<DbHelper>, by calling
 * DatabaseModule.provideDbHelper with no inputs. Each get() calls the module again, and this class
 * caches nothing.
 */
package ru.yandex.direct.db;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDbHelperFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DbHelper get() {
    return provideInstance(module);
  }

  public static DatabaseModule_ProvideDbHelperFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDbHelperFactory(module);
  }

  public static DbHelper proxyProvideDbHelper(DatabaseModule instance) {
    DbHelper helper = instance.provideDbHelper();
    // A null helper from the module throws here instead of being returned.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }

  public static DbHelper provideInstance(DatabaseModule module) {
    return proxyProvideDbHelper(module);
  }
}
