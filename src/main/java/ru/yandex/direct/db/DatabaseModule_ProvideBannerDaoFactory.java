package ru.yandex.direct.db;

import ru.yandex.direct.db.banner.BannerDao;

import unnamed.ActivityResultsKt;
import unnamed.Provider2;

/**
 * Each get() fetches the DbHelper from its provider and asks the module again. This factory keeps
 * no instance.
 */
public final class DatabaseModule_ProvideBannerDaoFactory implements Provider2 {
    private final DatabaseModule module;
    private final Provider2<DbHelper> dbHelperProvider;

    public DatabaseModule_ProvideBannerDaoFactory(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
        this.module = module;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public BannerDao get() {
        return provideInstance(module, dbHelperProvider);
    }

    /**
     * Static path that works without a factory instance. The result is checked before it is
     * returned.
     */
    public static BannerDao proxyProvideBannerDao(DatabaseModule instance, DbHelper dbHelper) {
        BannerDao dao = instance.provideBannerDao(dbHelper);
        ActivityResultsKt.checkNotNull(dao);
        return dao;
    }

    public static DatabaseModule_ProvideBannerDaoFactory create(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
        return new DatabaseModule_ProvideBannerDaoFactory(module, dbHelperProvider);
    }

    public static BannerDao provideInstance(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
        return proxyProvideBannerDao(module, dbHelperProvider.get());
    }
}
