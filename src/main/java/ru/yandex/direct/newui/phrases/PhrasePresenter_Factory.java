package ru.yandex.direct.newui.phrases;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesBus;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.hx6;
import unnamed.jb6;

/**
 * Builds a PhrasePresenter from nine jb6 sources. No instance is kept, so each get() yields a new
 * presenter sharing whatever the sources return.
 */
public final class PhrasePresenter_Factory implements jb6 {
  private final jb6<PassportInteractor> passportInteractorProvider;
  private final jb6<ErrorResolution> errorResolutionProvider;
  private final jb6<hx6> mainThreadSchedulerProvider;
  private final jb6<PhrasesInteractor> phrasesInteractorProvider;
  private final jb6<DirectHandlesInteractor> directHandlesInteractorProvider;
  private final jb6<BannerGroupsInteractor> bannerGroupsInteractorProvider;
  private final jb6<CampaignsInteractor> campaignsInteractorProvider;
  private final jb6<Configuration> configurationProvider;
  private final jb6<PhrasesBus> phrasesBusProvider;

  public PhrasePresenter_Factory(
      jb6<PassportInteractor> passportInteractorProvider,
      jb6<ErrorResolution> errorResolutionProvider,
      jb6<hx6> mainThreadSchedulerProvider,
      jb6<PhrasesInteractor> phrasesInteractorProvider,
      jb6<DirectHandlesInteractor> directHandlesInteractorProvider,
      jb6<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      jb6<CampaignsInteractor> campaignsInteractorProvider,
      jb6<Configuration> configurationProvider,
      jb6<PhrasesBus> phrasesBusProvider) {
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
   * Calls get() once on every source, in parameter order, and hands the results to the
   * PhrasePresenter constructor in that same order. A source that fails fails the whole
   * construction.
   */
  public static PhrasePresenter provideInstance(
      jb6<PassportInteractor> passportInteractorProvider,
      jb6<ErrorResolution> errorResolutionProvider,
      jb6<hx6> mainThreadSchedulerProvider,
      jb6<PhrasesInteractor> phrasesInteractorProvider,
      jb6<DirectHandlesInteractor> directHandlesInteractorProvider,
      jb6<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      jb6<CampaignsInteractor> campaignsInteractorProvider,
      jb6<Configuration> configurationProvider,
      jb6<PhrasesBus> phrasesBusProvider) {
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

  @Override
  public PhrasePresenter get() {
    // Passes the stored sources unchanged, so the scoping of each dependency is decided by its
    // source, not here.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, phrasesInteractorProvider, directHandlesInteractorProvider, bannerGroupsInteractorProvider, campaignsInteractorProvider, configurationProvider, phrasesBusProvider);
  }

  /**
   * Stores the nine sources without resolving any of them. Resolution happens lazily on get().
   */
  public static PhrasePresenter_Factory create(
      jb6<PassportInteractor> passportInteractorProvider,
      jb6<ErrorResolution> errorResolutionProvider,
      jb6<hx6> mainThreadSchedulerProvider,
      jb6<PhrasesInteractor> phrasesInteractorProvider,
      jb6<DirectHandlesInteractor> directHandlesInteractorProvider,
      jb6<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      jb6<CampaignsInteractor> campaignsInteractorProvider,
      jb6<Configuration> configurationProvider,
      jb6<PhrasesBus> phrasesBusProvider) {
    return new PhrasePresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, phrasesInteractorProvider, directHandlesInteractorProvider, bannerGroupsInteractorProvider, campaignsInteractorProvider, configurationProvider, phrasesBusProvider);
  }

  /**
   * Builds a presenter straight from already resolved dependencies and bypasses the sources
   * entirely. This is useful where the values are created by hand.
   */
  public static PhrasePresenter newPhrasePresenter(PassportInteractor passportInteractor,
      ErrorResolution errorResolution, hx6 mainThreadScheduler,
      PhrasesInteractor phrasesInteractor, DirectHandlesInteractor directHandlesInteractor,
      BannerGroupsInteractor bannerGroupsInteractor, CampaignsInteractor campaignsInteractor,
      Configuration configuration, PhrasesBus phrasesBus) {
    return new PhrasePresenter(passportInteractor, errorResolution, mainThreadScheduler, phrasesInteractor, directHandlesInteractor, bannerGroupsInteractor, campaignsInteractor, configuration, phrasesBus);
  }
}
