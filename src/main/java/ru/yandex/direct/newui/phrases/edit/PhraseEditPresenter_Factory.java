/*
 * Supplies PhraseEditPresenter objects from four dependencies: a passport interactor, an error
 * resolution, a main-thread scheduler and a phrases interactor. The same four are used for the add
 * presenter. create or the constructor keeps only the providers. get() forwards them to
 * provideInstance, which resolves each one and builds the presenter. newPhraseEditPresenter builds
 * the presenter from objects the caller has already resolved.
 */
package ru.yandex.direct.newui.phrases.edit;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Provider that builds a new PhraseEditPresenter on every get(). It holds providers, not
 * instances, so each dependency is resolved only when a presenter is created.
 */
public final class PhraseEditPresenter_Factory implements Factory {
  /**
   * Final provider fields assigned once in the constructor. They are not null-checked, so a null
   * provider surfaces only when get() calls it.
   */
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<PhrasesInteractor> phrasesInteractorProvider;

  public PhraseEditPresenter_Factory(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<PhrasesInteractor> phrasesInteractorProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.phrasesInteractorProvider = phrasesInteractorProvider;
  }

  /**
   * Resolves the providers in parameter order, passport first, and passes each result unchecked to
   * the PhraseEditPresenter constructor.
   */
  public static PhraseEditPresenter provideInstance(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<PhrasesInteractor> phrasesInteractorProvider) {
    return new PhraseEditPresenter(
        passportInteractorProvider.get(),
        errorResolutionProvider.get(),
        mainThreadSchedulerProvider.get(),
        phrasesInteractorProvider.get());
  }

  /**
   * Uses the static provideInstance so the instance path and the static path cannot drift apart.
   */
  @Override
  public PhraseEditPresenter get() {
    return provideInstance(
        passportInteractorProvider,
        errorResolutionProvider,
        mainThreadSchedulerProvider,
        phrasesInteractorProvider);
  }

  /**
   * Static counterpart of the public constructor. It only stores the providers and resolves none
   * of them.
   */
  public static PhraseEditPresenter_Factory create(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<PhrasesInteractor> phrasesInteractorProvider) {
    return new PhraseEditPresenter_Factory(
        passportInteractorProvider,
        errorResolutionProvider,
        mainThreadSchedulerProvider,
        phrasesInteractorProvider);
  }

  /**
   * Direct construction from ready objects, with no provider lookup; it calls the same constructor
   * that provideInstance calls.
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
