/*
 * Dagger factory building a PhrasesLocalRepository from providers of PhraseDao, Configuration and
 * PerfRecorder. get and the static provideInstance share one path that resolves each provider and
 * calls the constructor, so every get returns a new repository. newPhrasesLocalRepository serves
 * callers that already hold resolved values.
 */
package ru.yandex.direct.repository.phrases;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.phrase.PhraseDao;
import ru.yandex.direct.perf.PerfRecorder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhrasesLocalRepository_Factory implements Factory {
   /**
    * Kept as a provider so the DAO is obtained only when get builds an instance.
    */
   private final Provider<PhraseDao> daoProvider;

   private final Provider<Configuration> configurationProvider;

   private final Provider<PerfRecorder> perfRecorderProvider;

   public PhrasesLocalRepository_Factory(Provider<PhraseDao> daoProvider,
         Provider<Configuration> configurationProvider,
         Provider<PerfRecorder> perfRecorderProvider) {
      this.daoProvider = daoProvider;
      this.configurationProvider = configurationProvider;
      this.perfRecorderProvider = perfRecorderProvider;
   }

   @Override
   public PhrasesLocalRepository get() {
      // Delegates to provideInstance so the instance and static paths stay identical.
      return provideInstance(daoProvider, configurationProvider, perfRecorderProvider);
   }

   public static PhrasesLocalRepository_Factory create(
         Provider<PhraseDao> daoProvider, Provider<Configuration> configurationProvider,
         Provider<PerfRecorder> perfRecorderProvider) {
      // Only stores the providers; nothing is resolved until get is called.
      return new PhrasesLocalRepository_Factory(daoProvider, configurationProvider, perfRecorderProvider);
   }

   /** Proxies {@link PhrasesLocalRepository#PhrasesLocalRepository(PhraseDao, Configuration, PerfRecorder)}. */
   public static PhrasesLocalRepository newPhrasesLocalRepository(PhraseDao dao,
         Configuration configuration, PerfRecorder perfRecorder) {
      return new PhrasesLocalRepository(dao, configuration, perfRecorder);
   }

   public static PhrasesLocalRepository provideInstance(
         Provider<PhraseDao> daoProvider, Provider<Configuration> configurationProvider,
         Provider<PerfRecorder> perfRecorderProvider) {
      // Resolves each provider once per build, in the constructor's argument order.
      return new PhrasesLocalRepository(daoProvider.get(), configurationProvider.get(), perfRecorderProvider.get());
   }
}
