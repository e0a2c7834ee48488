package ru.yandex.direct.repository.phrases;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.phrase.PhraseDao;
import ru.yandex.direct.perf.PerfRecorder;

import unnamed.Provider2;

/**
 * Creates a new PhrasesLocalRepository on each get call from the dao, configuration and recorder
 * providers.
 */
public final class PhrasesLocalRepository_Factory implements Provider2 {
   private final Provider2<PhraseDao> daoProvider;

   private final Provider2<Configuration> configurationProvider;

   private final Provider2<PerfRecorder> perfRecorderProvider;

   public PhrasesLocalRepository_Factory(Provider2<PhraseDao> daoProvider,
         Provider2<Configuration> configurationProvider,
         Provider2<PerfRecorder> perfRecorderProvider) {
      this.daoProvider = daoProvider;
      this.configurationProvider = configurationProvider;
      this.perfRecorderProvider = perfRecorderProvider;
   }

   @Override
   public PhrasesLocalRepository get() {
      return provideInstance(daoProvider, configurationProvider, perfRecorderProvider);
   }

   public static PhrasesLocalRepository_Factory create(
         Provider2<PhraseDao> daoProvider, Provider2<Configuration> configurationProvider,
         Provider2<PerfRecorder> perfRecorderProvider) {
      return new PhrasesLocalRepository_Factory(daoProvider, configurationProvider, perfRecorderProvider);
   }

   /** Proxies {@link PhrasesLocalRepository#PhrasesLocalRepository(PhraseDao, Configuration, PerfRecorder)}. */
   public static PhrasesLocalRepository newPhrasesLocalRepository(PhraseDao dao,
         Configuration configuration, PerfRecorder perfRecorder) {
      // Direct construction from ready instances, skipping the providers.
      return new PhrasesLocalRepository(dao, configuration, perfRecorder);
   }

   public static PhrasesLocalRepository provideInstance(
         Provider2<PhraseDao> daoProvider, Provider2<Configuration> configurationProvider,
         Provider2<PerfRecorder> perfRecorderProvider) {
      // Providers are read on every call, so each repository gets whatever instances they return
      // at that time.
      return new PhrasesLocalRepository(daoProvider.get(), configurationProvider.get(), perfRecorderProvider.get());
   }
}
