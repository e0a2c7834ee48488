package ru.yandex.direct.newui.profile;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.AvatarInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.hx6;
import unnamed.jb6;

/**
 * Builds ProfilePresenter from seven providers, one for each constructor argument.
 */
public final class ProfilePresenter_Factory implements jb6  {
  private final jb6<ErrorResolution> errorResolutionProvider;
  private final jb6<hx6> mainThreadSchedulerProvider;
  private final jb6<CurrentClientInteractor> currentClientInteractorProvider;
  private final jb6<AvatarInteractor> avatarInteractorProvider;
  private final jb6<DirectAppAnalytics> directAppAnalyticsProvider;
  private final jb6<PassportInteractor> passportInteractorProvider;
  private final jb6<PushInteractor> pushInteractorProvider;

  public ProfilePresenter_Factory(
      jb6<ErrorResolution> errorResolutionProvider,
      jb6<hx6> mainThreadSchedulerProvider,
      jb6<CurrentClientInteractor> currentClientInteractorProvider,
      jb6<AvatarInteractor> avatarInteractorProvider,
      jb6<DirectAppAnalytics> directAppAnalyticsProvider,
      jb6<PassportInteractor> passportInteractorProvider,
      jb6<PushInteractor> pushInteractorProvider) {
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.currentClientInteractorProvider = currentClientInteractorProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.directAppAnalyticsProvider = directAppAnalyticsProvider;
    this.passportInteractorProvider = passportInteractorProvider;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  /**
   * Every call reads all seven providers and constructs a new presenter. Instances are never
   * cached here.
   */
  @Override
  public ProfilePresenter get() {
    return provideInstance(errorResolutionProvider, mainThreadSchedulerProvider, currentClientInteractorProvider, avatarInteractorProvider, directAppAnalyticsProvider, passportInteractorProvider, pushInteractorProvider);
  }

  /**
   * Arguments are passed in constructor order. Every dependency has a different type, so a swapped
   * argument fails to compile.
   */
  public static ProfilePresenter provideInstance(
      jb6<ErrorResolution> errorResolutionProvider,
      jb6<hx6> mainThreadSchedulerProvider,
      jb6<CurrentClientInteractor> currentClientInteractorProvider,
      jb6<AvatarInteractor> avatarInteractorProvider,
      jb6<DirectAppAnalytics> directAppAnalyticsProvider,
      jb6<PassportInteractor> passportInteractorProvider,
      jb6<PushInteractor> pushInteractorProvider) {
    return new ProfilePresenter(errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), currentClientInteractorProvider.get(), avatarInteractorProvider.get(), directAppAnalyticsProvider.get(), passportInteractorProvider.get(), pushInteractorProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static ProfilePresenter_Factory create(
      jb6<ErrorResolution> errorResolutionProvider,
      jb6<hx6> mainThreadSchedulerProvider,
      jb6<CurrentClientInteractor> currentClientInteractorProvider,
      jb6<AvatarInteractor> avatarInteractorProvider,
      jb6<DirectAppAnalytics> directAppAnalyticsProvider,
      jb6<PassportInteractor> passportInteractorProvider,
      jb6<PushInteractor> pushInteractorProvider) {
    return new ProfilePresenter_Factory(errorResolutionProvider, mainThreadSchedulerProvider, currentClientInteractorProvider, avatarInteractorProvider, directAppAnalyticsProvider, passportInteractorProvider, pushInteractorProvider);
  }

  /**
   * Builds a presenter from ready instances, without any provider.
   */
  public static ProfilePresenter newProfilePresenter(
      ErrorResolution errorResolution,
      hx6 mainThreadScheduler,
      CurrentClientInteractor currentClientInteractor,
      AvatarInteractor avatarInteractor,
      DirectAppAnalytics directAppAnalytics,
      PassportInteractor passportInteractor,
      PushInteractor pushInteractor) {
    return new ProfilePresenter(errorResolution, mainThreadScheduler, currentClientInteractor, avatarInteractor, directAppAnalytics, passportInteractor, pushInteractor);
  }
}
