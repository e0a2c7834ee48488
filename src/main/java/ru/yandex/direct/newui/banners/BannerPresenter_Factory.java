/*
 * Builds BannerPresenter objects from seven providers: resources, error handling, a scheduler,
 * banner, banner-group and passport interactors, and a handles interactor. The factory only stores
 * the providers. Each get() goes through the static provideInstance, which calls every provider
 * once and passes the seven results to a new BannerPresenter, so every call yields a fresh
 * presenter. create() is the static way to build the factory. newBannerPresenter skips providers
 * and takes dependencies that are already resolved.
 */
package ru.yandex.direct.newui.banners;

import android.content.res.Resources;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.interactor.groups.BannerGroupsInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory is used as a raw type, so get() can declare BannerPresenter as its return type without a
 * type argument.
 */
public final class BannerPresenter_Factory implements Factory {
  /**
   * Providers are kept unresolved, so each get() asks them again for values rather than reusing
   * earlier ones.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<BannersInteractor> bannersInteractorProvider;

  private final Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider;

  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<DirectHandlesInteractor> directHandlesInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get().
   */
  public BannerPresenter_Factory(
      Provider<Resources> resourcesProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<DirectHandlesInteractor> directHandlesInteractorProvider) {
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
    // Goes through the static path, so instance and static callers build the presenter the same
    // way.
    return provideInstance(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannersInteractorProvider, bannerGroupsInteractorProvider, passportInteractorProvider, directHandlesInteractorProvider);
  }

  public static BannerPresenter provideInstance(
      Provider<Resources> resourcesProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<DirectHandlesInteractor> directHandlesInteractorProvider) {
    // Argument order must match BannerPresenter's constructor: resources, error resolution,
    // scheduler, banners, groups, passport, handles. Each provider is queried exactly once per
    // presenter built.
    return new BannerPresenter(resourcesProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), bannersInteractorProvider.get(), bannerGroupsInteractorProvider.get(), passportInteractorProvider.get(), directHandlesInteractorProvider.get());
  }

  public static BannerPresenter_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<BannerGroupsInteractor> bannerGroupsInteractorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<DirectHandlesInteractor> directHandlesInteractorProvider) {
    // Same as calling the constructor directly; callers use this static entry instead.
    return new BannerPresenter_Factory(resourcesProvider, errorResolutionProvider, mainThreadSchedulerProvider, bannersInteractorProvider, bannerGroupsInteractorProvider, passportInteractorProvider, directHandlesInteractorProvider);
  }

  public static BannerPresenter newBannerPresenter(
      Resources resources,
      ErrorResolution errorResolution,
      Scheduler mainThreadScheduler,
      BannersInteractor bannersInteractor,
      BannerGroupsInteractor bannerGroupsInteractor,
      PassportInteractor passportInteractor,
      DirectHandlesInteractor directHandlesInteractor) {
    // For callers that already hold the dependencies; no provider is involved and nothing is
    // looked up.
    return new BannerPresenter(resources, errorResolution, mainThreadScheduler, bannersInteractor, bannerGroupsInteractor, passportInteractor, directHandlesInteractor);
  }
}
