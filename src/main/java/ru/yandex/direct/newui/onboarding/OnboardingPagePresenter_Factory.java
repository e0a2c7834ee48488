package ru.yandex.direct.newui.onboarding;

import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Builds presenters from four providers. Every get() asks each provider again, so whether
 * dependencies are shared depends on those providers.
 */
public final class OnboardingPagePresenter_Factory implements Provider2 {
  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  private final Provider2<Scheduler> ioSchedulerProvider;

  public OnboardingPagePresenter_Factory(Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<Scheduler> ioSchedulerProvider) {
    this.passportInteractorProvider = passportInteractorProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public OnboardingPagePresenter get() {
    return provideInstance(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Arguments follow the presenter constructor: passport interactor, error resolution, main-thread
   * scheduler, then IO scheduler. Both scheduler providers share one type, so swapping them still
   * compiles but swaps the threads.
   */
  public static OnboardingPagePresenter provideInstance(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<Scheduler> ioSchedulerProvider) {
    return new OnboardingPagePresenter(passportInteractorProvider.get(), errorResolutionProvider.get(), mainThreadSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static OnboardingPagePresenter_Factory create(Provider2<PassportInteractor> passportInteractorProvider, Provider2<ErrorResolution> errorResolutionProvider, Provider2<Scheduler> mainThreadSchedulerProvider, Provider2<Scheduler> ioSchedulerProvider) {
    return new OnboardingPagePresenter_Factory(passportInteractorProvider, errorResolutionProvider, mainThreadSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Builds the presenter from ready instances without going through any provider.
   */
  public static OnboardingPagePresenter newOnboardingPagePresenter(PassportInteractor passportInteractor, ErrorResolution errorResolution, Scheduler mainThreadScheduler, Scheduler ioScheduler) {
    return new OnboardingPagePresenter(passportInteractor, errorResolution, mainThreadScheduler, ioScheduler);
  }
}
