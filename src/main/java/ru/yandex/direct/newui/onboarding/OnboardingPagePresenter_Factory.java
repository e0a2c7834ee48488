/*
 * Builds OnboardingPagePresenter instances for Dagger from four providers, one per constructor
 * argument. get() asks every provider for a value on each call and passes the values to the
 * constructor, so each call creates a new presenter. create wraps the providers in a factory.
 * provideInstance does the same construction without a factory object, and
 * newOnboardingPagePresenter takes values that are already resolved.
 */
package ru.yandex.direct.newui.onboarding;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class OnboardingPagePresenter_Factory implements Factory {
  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart:
   * main-thread is third and io is fourth. Swapping them would make the presenter decode images on
   * the main thread and deliver results on the io scheduler.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public OnboardingPagePresenter_Factory(Provider<PassportInteractor> passportInteractorProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public OnboardingPagePresenter get() {
    // Delegates to the static builder, so instance and static construction follow a single path.
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, ioSchedulerProvider);
  }

  public static OnboardingPagePresenter provideInstance(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    // The argument order must match the OnboardingPagePresenter constructor exactly. The two
    // Scheduler arguments would not be caught by the compiler if swapped.
    return new OnboardingPagePresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static OnboardingPagePresenter_Factory create(Provider<PassportInteractor> passportInteractorProvider, Provider<ErrorResolution> errorResolutionProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new OnboardingPagePresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, ioSchedulerProvider);
  }

  public static OnboardingPagePresenter newOnboardingPagePresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, Scheduler ioScheduler) {
    return new OnboardingPagePresenter(passportInteractor, errorResolution, mainThreadScheduler, ioScheduler);
  }
}
