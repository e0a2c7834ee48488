/*
 * Produces a CampaignDao on demand from DatabaseModule, feeding it the DbHelper that
 * dbHelperProvider returns at that moment. The static create and provideInstance methods let
 * callers build the factory or a DAO without holding an instance. get() is just provideInstance
 * applied to the stored fields.
 */
package ru.yandex.direct.db;

import ru.yandex.direct.db.campaign.CampaignDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DatabaseModule_ProvideCampaignDaoFactory implements Factory<CampaignDao> {
  private final DatabaseModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCampaignDaoFactory(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CampaignDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideCampaignDaoFactory create(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCampaignDaoFactory(module, dbHelperProvider);
  }

  public static CampaignDao proxyProvideCampaignDao(DatabaseModule instance, DbHelper dbHelper) {
    CampaignDao dao = instance.provideCampaignDao(dbHelper);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  /**
   * The helper is fetched before the module method runs, so a failure in dbHelperProvider ends the
   * call with no DAO built.
   */
  public static CampaignDao provideInstance(DatabaseModule module, Provider<DbHelper> dbHelperProvider) {
    return proxyProvideCampaignDao(module, dbHelperProvider.get());
  }
}
