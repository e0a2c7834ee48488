package ru.yandex.direct.newui.phrases.edit;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Provider2 that builds a new PhraseAddPresenter on every get(). It holds providers, not
 * instances, so each dependency is resolved only when a presenter is created.
 */
public final class PhraseAddPresenter_Factory implements Provider2 {
  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  private final Provider2<PhrasesInteractor> phrasesInteractorProvider;

  public PhraseAddPresenter_Factory(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<PhrasesInteractor> phrasesInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.phrasesInteractorProvider = phrasesInteractorProvider;
  }

  /**
   * Resolves each provider once, in parameter order, and hands the results to the constructor. If
   * any provider throws, no presenter is built.
   */
  public static PhraseAddPresenter provideInstance(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<PhrasesInteractor> phrasesInteractorProvider) {
    return new PhraseAddPresenter(
        passportInteractorProvider.get(),
        errorResolutionProvider.get(),
        mainThreadSchedulerProvider.get(),
        phrasesInteractorProvider.get());
  }

  /**
   * Nothing is cached, so two calls return two distinct presenters.
   */
  @Override
  public PhraseAddPresenter get() {
    return provideInstance(
        passportInteractorProvider,
        errorResolutionProvider,
        mainThreadSchedulerProvider,
        phrasesInteractorProvider);
  }

  public static PhraseAddPresenter_Factory create(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<PhrasesInteractor> phrasesInteractorProvider) {
    return new PhraseAddPresenter_Factory(
        passportInteractorProvider,
        errorResolutionProvider,
        mainThreadSchedulerProvider,
        phrasesInteractorProvider);
  }

  /**
   * For callers that already hold the resolved dependencies and have no providers.
   */
  public static PhraseAddPresenter newPhraseAddPresenter(
      PassportInteractor passportInteractor,
      ErrorResolution errorResolution,
      Scheduler mainThreadScheduler,
      PhrasesInteractor phrasesInteractor) {
    return new PhraseAddPresenter(
        passportInteractor, errorResolution, mainThreadScheduler, phrasesInteractor);
  }
}
