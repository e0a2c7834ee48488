package ru.yandex.direct.newui.banners;

import android.content.res.Resources;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Scheduler;
import unnamed.Provider2;

/**
 * Builds a BannerPresenter from seven providers. It calls get() on each provider once for every
 * presenter it creates, so this class keeps no instance of its own.
 */
public final class BannerPresenter_Factory implements Provider2 {
  private final Provider2<Resources> resourcesProvider;

  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  private final Provider2<BannersInteractor> bannersInteractorProvider;

  private final Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider;

  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<DirectHandlesInteractor> directHandlesInteractorProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public BannerPresenter_Factory(
      Provider2<Resources> resourcesProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<BannersInteractor> bannersInteractorProvider,
      Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<DirectHandlesInteractor> directHandlesInteractorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bannersInteractorProvider = bannersInteractorProvider;
    this.bannerGroupsInteractorProvider = bannerGroupsInteractorProvider;
    this.passportInteractorProvider = passportInteractorProvider;
    this.directHandlesInteractorProvider = directHandlesInteractorProvider;
  }

  @Override
  public BannerPresenter get() {
    // Delegates to provideInstance, so a caller can use either path and get the same construction.
    return provideInstance(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannersInteractorProvider, bannerGroupsInteractorProvider, passportInteractorProvider, directHandlesInteractorProvider);
  }

  /**
   * The providers are called in the listed order, resources first, and their results go to
   * BannerPresenter's constructor in the same order. Keep the two orders aligned when adding a
   * dependency.
   */
  public static BannerPresenter provideInstance(
      Provider2<Resources> resourcesProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<BannersInteractor> bannersInteractorProvider,
      Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<DirectHandlesInteractor> directHandlesInteractorProvider) {
    return new BannerPresenter(resourcesProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), bannersInteractorProvider.get(), bannerGroupsInteractorProvider.get(), passportInteractorProvider.get(), directHandlesInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same providers in the same order.
   */
  public static BannerPresenter_Factory create(
      Provider2<Resources> resourcesProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<BannersInteractor> bannersInteractorProvider,
      Provider2<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<DirectHandlesInteractor> directHandlesInteractorProvider) {
    return new BannerPresenter_Factory(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannersInteractorProvider, bannerGroupsInteractorProvider, passportInteractorProvider, directHandlesInteractorProvider);
  }

  /**
   * For callers that already hold the dependencies themselves. No provider is involved, and the
   * values are passed through unchanged.
   */
  public static BannerPresenter newBannerPresenter(
      Resources resources,
      ErrorResolution errorResolution,
      Scheduler mainThreadScheduler,
      BannersInteractor bannersInteractor,
      BannerGroupsInteractor bannerGroupsInteractor,
      PassportInteractor passportInteractor,
      DirectHandlesInteractor directHandlesInteractor) {
    return new BannerPresenter(resources, errorResolution, mainThreadScheduler, bannersInteractor, bannerGroupsInteractor, passportInteractor, directHandlesInteractor);
  }
}
