/*
 * Builds PhrasesInteractor for Dagger by keeping one Provider per constructor dependency and
 * calling get on every one of them each time an interactor is requested. create stores the
 * providers, provideInstance resolves them and calls the constructor, and newPhrasesInteractor
 * takes values that are already resolved. Every method keeps the constructor's argument order. The
 * three Scheduler providers differ only by position: I/O fourth, network sixth, computation
 * seventh.
 */
package ru.yandex.direct.interactor.phrases;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.repository.phrases.PhrasesLocalRepository;
import ru.yandex.direct.repository.phrases.PhrasesRemoteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class PhrasesInteractor_Factory implements Factory<PhrasesInteractor> {
  /**
   * Providers are stored unresolved, so no dependency is obtained until get runs; whether each
   * returns a shared or a new object is up to that provider.
   */
  private final Provider<CurrentClientInteractor> clientInteractorProvider;

  private final Provider<PhrasesLocalRepository> localRepositoryProvider;

  private final Provider<PhrasesRemoteRepository> remoteRepositoryProvider;

  /**
   * Three fields share the Provider<Scheduler> type and are told apart only by name, so mixing up
   * which is passed where would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<PhrasesBus> phrasesBusProvider;

  public PhrasesInteractor_Factory(Provider<CurrentClientInteractor> clientInteractorProvider,
      Provider<PhrasesLocalRepository> localRepositoryProvider,
      Provider<PhrasesRemoteRepository> remoteRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<PhrasesBus> phrasesBusProvider) {
    this.clientInteractorProvider = clientInteractorProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.directAppAnalyticsProvider = directAppAnalyticsProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.phrasesBusProvider = phrasesBusProvider;
  }

  @Override
  public PhrasesInteractor get() {
    // Delegates to provideInstance, so every call builds a new PhrasesInteractor.
    return provideInstance(clientInteractorProvider, localRepositoryProvider, remoteRepositoryProvider, ioSchedulerProvider, directAppAnalyticsProvider, networkSchedulerProvider, computationSchedulerProvider, phrasesBusProvider);
  }

  public static PhrasesInteractor provideInstance(
      Provider<CurrentClientInteractor> clientInteractorProvider,
      Provider<PhrasesLocalRepository> localRepositoryProvider,
      Provider<PhrasesRemoteRepository> remoteRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<PhrasesBus> phrasesBusProvider) {
    // Each provider is resolved in constructor order and the result goes straight into the
    // matching constructor parameter.
    return new PhrasesInteractor(clientInteractorProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), ioSchedulerProvider.get(), directAppAnalyticsProvider.get(), networkSchedulerProvider.get(), computationSchedulerProvider.get(), phrasesBusProvider.get());
  }

  public static PhrasesInteractor_Factory create(
      Provider<CurrentClientInteractor> clientInteractorProvider,
      Provider<PhrasesLocalRepository> localRepositoryProvider,
      Provider<PhrasesRemoteRepository> remoteRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<PhrasesBus> phrasesBusProvider) {
    // The providers are stored as given, with no check, and are resolved only when get is called.
    return new PhrasesInteractor_Factory(clientInteractorProvider, localRepositoryProvider, remoteRepositoryProvider, ioSchedulerProvider, directAppAnalyticsProvider, networkSchedulerProvider, computationSchedulerProvider, phrasesBusProvider);
  }

  public static PhrasesInteractor newPhrasesInteractor(CurrentClientInteractor clientInteractor,
      PhrasesLocalRepository localRepository, PhrasesRemoteRepository remoteRepository,
      Scheduler ioScheduler, DirectAppAnalytics directAppAnalytics, Scheduler networkScheduler,
      Scheduler computationScheduler, PhrasesBus phrasesBus) {
    // Skips providers entirely, for callers that already hold every dependency.
    return new PhrasesInteractor(clientInteractor, localRepository, remoteRepository, ioScheduler, directAppAnalytics, networkScheduler, computationScheduler, phrasesBus);
  }
}
