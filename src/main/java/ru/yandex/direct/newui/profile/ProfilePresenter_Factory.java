/*
 * Builds ProfilePresenter instances for Dagger from seven providers, one per constructor argument.
 * get() pulls a value from every provider on each call and constructs a new presenter, keeping
 * nothing between calls. create() only wraps the providers, and newProfilePresenter builds the
 * presenter from ready-made objects with no providers at all. Both static builders keep the
 * constructor's argument order: error resolution, main-thread scheduler, current-client, avatar,
 * analytics, passport and push.
 */
package ru.yandex.direct.newui.profile;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.AvatarInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory  {
  /**
   * Each provider is stored as given, with no null check, and is queried only when a presenter is
   * built.
   */
  private final Provider<ErrorResolution> errorResolutionProvider;
  private final Provider<Scheduler> mainThreadSchedulerProvider;
  private final Provider<CurrentClientInteractor> currentClientInteractorProvider;
  private final Provider<AvatarInteractor> avatarInteractorProvider;
  private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;
  private final Provider<PassportInteractor> passportInteractorProvider;
  private final Provider<PushInteractor> pushInteractorProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ProfilePresenter_Factory(
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.currentClientInteractorProvider = currentClientInteractorProvider;
    this.avatarInteractorProvider = avatarInteractorProvider;
    this.directAppAnalyticsProvider = directAppAnalyticsProvider;
    this.passportInteractorProvider = passportInteractorProvider;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Delegates to provideInstance, so get() and the static path build presenters in exactly the
    // same way.
    return provideInstance(errorResolutionProvider, mainThreadSchedulerProvider, currentClientInteractorProvider, avatarInteractorProvider, directAppAnalyticsProvider, passportInteractorProvider, pushInteractorProvider);
  }

  /**
   * Calls get() on each provider once, in constructor order, then passes the results straight to
   * the constructor.
   */
  public static ProfilePresenter provideInstance(
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    // A provider that returns null passes that null into a constructor whose parameters are all
    // marked @NonNull.
    return new ProfilePresenter(errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), currentClientInteractorProvider.get(), avatarInteractorProvider.get(), directAppAnalyticsProvider.get(), passportInteractorProvider.get(), pushInteractorProvider.get());
  }

  /**
   * Static entry point that returns a factory over the given providers; it does nothing else.
   */
  public static ProfilePresenter_Factory create(
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<AvatarInteractor> avatarInteractorProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    return new ProfilePresenter_Factory(errorResolutionProvider, mainThreadSchedulerProvider, currentClientInteractorProvider, avatarInteractorProvider, directAppAnalyticsProvider, passportInteractorProvider, pushInteractorProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies; no providers are involved.
   */
  public static ProfilePresenter newProfilePresenter(
      ErrorResolution errorResolution,
      Scheduler mainThreadScheduler,
      CurrentClientInteractor currentClientInteractor,
      AvatarInteractor avatarInteractor,
      DirectAppAnalytics directAppAnalytics,
      PassportInteractor passportInteractor,
      PushInteractor pushInteractor) {
    return new ProfilePresenter(errorResolution, mainThreadScheduler, currentClientInteractor, avatarInteractor, directAppAnalytics, passportInteractor, pushInteractor);
  }
}
