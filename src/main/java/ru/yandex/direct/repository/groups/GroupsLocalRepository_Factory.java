/*
 * Dagger factory that builds a GroupsLocalRepository from providers of the DAO, Configuration and
 * PerfRecorder. The instance method get and the static provideInstance share one path that
 * resolves each provider and calls the constructor, so every get returns a new repository. create
 * wraps providers into a factory, and newGroupsLocalRepository calls the constructor with values
 * already resolved.
 */
package ru.yandex.direct.repository.groups;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.group.BannerGroupDao;
import ru.yandex.direct.perf.PerfRecorder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupsLocalRepository_Factory implements Factory {
   /**
    * Providers stay unresolved until get, so dependencies are looked up only when an instance is
    * requested.
    */
   private final Provider<BannerGroupDao> bannerGroupDaoProvider;

   private final Provider<Configuration> configurationProvider;

   private final Provider<PerfRecorder> perfRecorderProvider;

   public GroupsLocalRepository_Factory(Provider<BannerGroupDao> bannerGroupDaoProvider,
         Provider<Configuration> configurationProvider,
         Provider<PerfRecorder> perfRecorderProvider) {
      this.bannerGroupDaoProvider = bannerGroupDaoProvider;
      this.configurationProvider = configurationProvider;
      this.perfRecorderProvider = perfRecorderProvider;
   }

   @Override
   public GroupsLocalRepository get() {
      // Delegates to provideInstance so the instance and static paths build the repository the
      // same way.
      return provideInstance(bannerGroupDaoProvider, configurationProvider, perfRecorderProvider);
   }

   public static GroupsLocalRepository_Factory create(
         Provider<BannerGroupDao> bannerGroupDaoProvider,
         Provider<Configuration> configurationProvider,
         Provider<PerfRecorder> perfRecorderProvider) {
      return new GroupsLocalRepository_Factory(bannerGroupDaoProvider, configurationProvider, perfRecorderProvider);
   }

   /** Proxies {@link GroupsLocalRepository#GroupsLocalRepository(BannerGroupDao, Configuration, PerfRecorder)}. */
   public static GroupsLocalRepository newGroupsLocalRepository(BannerGroupDao bannerGroupDao,
         Configuration configuration, PerfRecorder perfRecorder) {
      return new GroupsLocalRepository(bannerGroupDao, configuration, perfRecorder);
   }

   public static GroupsLocalRepository provideInstance(
         Provider<BannerGroupDao> bannerGroupDaoProvider,
         Provider<Configuration> configurationProvider,
         Provider<PerfRecorder> perfRecorderProvider) {
      // Calls get on each provider once per build, in the constructor's argument order.
      return new GroupsLocalRepository(bannerGroupDaoProvider.get(), configurationProvider.get(), perfRecorderProvider.get());
   }
}
