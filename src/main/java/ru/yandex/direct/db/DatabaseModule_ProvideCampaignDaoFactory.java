package ru.yandex.direct.db;

import ru.yandex.direct.db.campaign.CampaignDao;

import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Supplies a CampaignDao from the DatabaseModule; this class holds no instance of its own.
 */
public final class DatabaseModule_ProvideCampaignDaoFactory implements Provider2<CampaignDao> {
  private final DatabaseModule module;

  private final Provider2<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCampaignDaoFactory(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CampaignDao get() {
    return provideInstance(module, dbHelperProvider);
  }

  public static DatabaseModule_ProvideCampaignDaoFactory create(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCampaignDaoFactory(module, dbHelperProvider);
  }

  public static CampaignDao proxyProvideCampaignDao(DatabaseModule instance, DbHelper dbHelper) {
    CampaignDao dao = instance.provideCampaignDao(dbHelper);
    // Both get() and direct callers of this method pass through this check.
    ProvisionChecks.checkNotNull(dao);
    return dao;
  }

  /**
   * Each call draws a DbHelper from the provider first, then asks the module again.
   */
  public static CampaignDao provideInstance(DatabaseModule module, Provider2<DbHelper> dbHelperProvider) {
    return proxyProvideCampaignDao(module, dbHelperProvider.get());
  }
}
