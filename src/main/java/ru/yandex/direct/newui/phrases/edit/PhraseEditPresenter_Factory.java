package ru.yandex.direct.newui.phrases.edit;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Provider2 that builds a new PhraseEditPresenter on every get(). It holds providers, not
 * instances, so each dependency is resolved only when a presenter is created.
 */
public final class PhraseEditPresenter_Factory implements Provider2 {
  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  private final Provider2<PhrasesInteractor> phrasesInteractorProvider;

  public PhraseEditPresenter_Factory(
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
  public static PhraseEditPresenter provideInstance(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<PhrasesInteractor> phrasesInteractorProvider) {
    return new PhraseEditPresenter(
        passportInteractorProvider.get(),
        errorResolutionProvider.get(),
        mainThreadSchedulerProvider.get(),
        phrasesInteractorProvider.get());
  }

  /**
   * Nothing is cached, so two calls return two distinct presenters.
   */
  @Override
  public PhraseEditPresenter get() {
    return provideInstance(
        passportInteractorProvider,
        errorResolutionProvider,
        mainThreadSchedulerProvider,
        phrasesInteractorProvider);
  }

  public static PhraseEditPresenter_Factory create(
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<PhrasesInteractor> phrasesInteractorProvider) {
    return new PhraseEditPresenter_Factory(
        passportInteractorProvider,
        errorResolutionProvider,
        mainThreadSchedulerProvider,
        phrasesInteractorProvider);
  }

  /**
   * For callers that already hold the resolved dependencies and have no providers.
   */
  public static PhraseEditPresenter newPhraseEditPresenter(
      PassportInteractor passportInteractor,
      ErrorResolution errorResolution,
      Scheduler mainThreadScheduler,
      PhrasesInteractor phrasesInteractor) {
    return new PhraseEditPresenter(
        passportInteractor, errorResolution, mainThreadScheduler, phrasesInteractor);
  }
}
