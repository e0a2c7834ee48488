/*
 * Creates PhrasePresenter instances for a Dagger graph from nine Provider sources, one per
 * presenter constructor argument. A factory is built through the constructor or create() and
 * stores the providers unchanged. On each get() it hands them to the static provideInstance, which
 * resolves every provider and calls the PhrasePresenter constructor. newPhrasePresenter offers the
 * same construction to callers that already hold the nine dependencies. The factory keeps no other
 * state, so it can be called repeatedly and returns a fresh presenter every time.
 */
package ru.yandex.direct.newui.phrases;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesBus;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PhrasePresenter from nine Provider sources. No instance is kept, so each get() yields a new
 * presenter sharing whatever the sources return.
 */
public final class PhrasePresenter_Factory implements Factory {
  /**
   * There are nine final provider fields, one per PhrasePresenter constructor parameter, each
   * assigned once and read by get(). Their declaration order matches the argument order passed on.
   */
  private final Provider<PassportInteractor> passportInteractorProvider;
  private final Provider<ErrorResolution> errorResolutionProvider;
  private final Provider<Scheduler> mainThreadSchedulerProvider;
  private final Provider<PhrasesInteractor> phrasesInteractorProvider;
  private final Provider<DirectHandlesInteractor> directHandlesInteractorProvider;
  private final Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider;
  private final Provider<CampaignsInteractor> campaignsInteractorProvider;
  private final Provider<Configuration> configurationProvider;
  private final Provider<PhrasesBus> phrasesBusProvider;

  /**
   * Only stores the providers and invokes none of them, so building the factory creates no
   * interactor, scheduler, configuration or bus.
   */
  public PhrasePresenter_Factory(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<PhrasesInteractor> phrasesInteractorProvider,
      Provider<DirectHandlesInteractor> directHandlesInteractorProvider,
      Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<Configuration> configurationProvider,
      Provider<PhrasesBus> phrasesBusProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.phrasesInteractorProvider = phrasesInteractorProvider;
    this.directHandlesInteractorProvider = directHandlesInteractorProvider;
    this.bannerGroupsInteractorProvider = bannerGroupsInteractorProvider;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
    this.configurationProvider = configurationProvider;
    this.phrasesBusProvider = phrasesBusProvider;
  }

  /**
   * Resolves each provider once, top to bottom, and passes the results by position to
   * PhrasePresenter. A presenter shares its interactors, bus and configuration with other
   * presenters only if the matching provider returns the same object on each call.
   */
  public static PhrasePresenter provideInstance(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<PhrasesInteractor> phrasesInteractorProvider,
      Provider<DirectHandlesInteractor> directHandlesInteractorProvider,
      Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<Configuration> configurationProvider,
      Provider<PhrasesBus> phrasesBusProvider) {
    // All arguments are evaluated before the constructor runs, so a failure in any provider's
    // get() propagates out and no presenter is created.
    return new PhrasePresenter(
        passportInteractorProvider.get(),
        errorResolutionProvider.get(),
        mainThreadSchedulerProvider.get(),
        phrasesInteractorProvider.get(),
        directHandlesInteractorProvider.get(),
        bannerGroupsInteractorProvider.get(),
        campaignsInteractorProvider.get(),
        configurationProvider.get(),
        phrasesBusProvider.get());
  }

  /**
   * Delegates with the stored providers, so every call resolves all nine sources again and yields
   * a new presenter, not a cached one.
   */
  @Override
  public PhrasePresenter get() {
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, phrasesInteractorProvider, directHandlesInteractorProvider, bannerGroupsInteractorProvider, campaignsInteractorProvider, configurationProvider, phrasesBusProvider);
  }

  /**
   * Static counterpart of the constructor; returns a new factory that wraps the nine given
   * providers without resolving them.
   */
  public static PhrasePresenter_Factory create(
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<PhrasesInteractor> phrasesInteractorProvider,
      Provider<DirectHandlesInteractor> directHandlesInteractorProvider,
      Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<Configuration> configurationProvider,
      Provider<PhrasesBus> phrasesBusProvider) {
    return new PhrasePresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, phrasesInteractorProvider, directHandlesInteractorProvider, bannerGroupsInteractorProvider, campaignsInteractorProvider, configurationProvider, phrasesBusProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies, using the same argument order as
   * provideInstance and bypassing the providers.
   */
  public static PhrasePresenter newPhrasePresenter(PassportInteractor passportInteractor,
      ErrorResolution errorResolution, Scheduler mainThreadScheduler,
      PhrasesInteractor phrasesInteractor, DirectHandlesInteractor directHandlesInteractor,
      BannerGroupsInteractor bannerGroupsInteractor, CampaignsInteractor campaignsInteractor,
      Configuration configuration, PhrasesBus phrasesBus) {
    return new PhrasePresenter(passportInteractor, errorResolution, mainThreadScheduler, phrasesInteractor, directHandlesInteractor, bannerGroupsInteractor, campaignsInteractor, configuration, phrasesBus);
  }
}
