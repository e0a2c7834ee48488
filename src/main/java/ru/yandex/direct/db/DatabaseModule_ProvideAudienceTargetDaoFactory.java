/*
 * Supplies AudienceTargetDao on demand. get() pulls a DbHelper from its provider on every call and
 * passes it, with the module, to provideAudienceTargetDao; checkNotNullFromProvides throws if the
 * module returns null.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.audiencetarget.AudienceTargetDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideAudienceTargetDaoFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<DbHelper> dbHelperProvider;

    public DatabaseModule_ProvideAudienceTargetDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
        this.module = module;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public AudienceTargetDao get() {
        return provideInstance(module, dbHelperProvider);
    }

    public static AudienceTargetDao proxyProvideAudienceTargetDao(DatabaseModule instance, DbHelper dbHelper) {
        AudienceTargetDao dao = instance.provideAudienceTargetDao(dbHelper);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Static entry point for wiring, the same as calling the constructor.
     */
    public static DatabaseModule_ProvideAudienceTargetDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
        return new DatabaseModule_ProvideAudienceTargetDaoFactory(module, dbHelperProvider);
    }

    /**
     * Resolves the provider first, then calls the module through the null-checking proxy.
     */
    public static AudienceTargetDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
        return proxyProvideAudienceTargetDao(module, dbHelperProvider.get());
    }
}
