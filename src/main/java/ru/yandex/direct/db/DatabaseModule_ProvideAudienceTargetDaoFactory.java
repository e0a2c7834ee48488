package ru.yandex.direct.db;

import ru.yandex.direct.db.audiencetarget.AudienceTargetDao;

import unnamed.ActivityResultsKt;
import unnamed.Provider2;

/**
 * Each get() resolves the DbHelper from its provider and asks the module again. Nothing is cached
 * here.
 */
public final class DatabaseModule_ProvideAudienceTargetDaoFactory implements Provider2 {
    private final DatabaseModule module;
    private final Provider2<DbHelper> dbHelperProvider;

    public DatabaseModule_ProvideAudienceTargetDaoFactory(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
        this.module = module;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public AudienceTargetDao get() {
        return provideInstance(module, dbHelperProvider);
    }

    /**
     * Static path that works without a factory instance. The result is checked before it is
     * returned.
     */
    public static AudienceTargetDao proxyProvideAudienceTargetDao(DatabaseModule instance, DbHelper dbHelper) {
        AudienceTargetDao dao = instance.provideAudienceTargetDao(dbHelper);
        ActivityResultsKt.checkNotNull(dao);
        return dao;
    }

    public static DatabaseModule_ProvideAudienceTargetDaoFactory create(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
        return new DatabaseModule_ProvideAudienceTargetDaoFactory(module, dbHelperProvider);
    }

    public static AudienceTargetDao provideInstance(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
        return proxyProvideAudienceTargetDao(module, dbHelperProvider.get());
    }
}
