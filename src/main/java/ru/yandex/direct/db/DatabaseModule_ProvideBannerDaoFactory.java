/*
 * Supplies BannerDao. Each get() resolves DbHelper from dbHelperProvider and calls
 * provideBannerDao on the module; checkNotNullFromProvides throws when the module returns null.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.banner.BannerDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideBannerDaoFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<DbHelper> dbHelperProvider;

    public DatabaseModule_ProvideBannerDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
        this.module = module;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public BannerDao get() {
        return provideInstance(module, dbHelperProvider);
    }

    /**
     * Static, so a caller that already holds a DbHelper can reach the module without a factory
     * instance; the null check is the only step added.
     */
    public static BannerDao proxyProvideBannerDao(DatabaseModule instance, DbHelper dbHelper) {
        BannerDao dao = instance.provideBannerDao(dbHelper);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    public static DatabaseModule_ProvideBannerDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
        return new DatabaseModule_ProvideBannerDaoFactory(module, dbHelperProvider);
    }

    /**
     * Takes the same path as get(), with no instance state and no caching between calls.
     */
    public static BannerDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
        return proxyProvideBannerDao(module, dbHelperProvider.get());
    }
}
