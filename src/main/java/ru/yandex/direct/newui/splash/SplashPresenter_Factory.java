package ru.yandex.direct.newui.splash;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.dict.InterestsInteractor;
import ru.yandex.direct.interactor.dict.LoadCurrencyInteractor;
import ru.yandex.direct.interactor.dict.RegionsInteractor;
import ru.yandex.direct.interactor.onboarding.OnboardingInteractor;
import ru.yandex.direct.interactor.pincode.PinCodeInteractor;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.remoteconfig.RemoteConfigInteractor;
import ru.yandex.direct.util.PinCodeTrigger;

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Builds a new SplashPresenter on every get(), resolving all fifteen dependencies at that moment
 * rather than when the factory is created.
 */
public final class SplashPresenter_Factory implements Provider2<SplashPresenter> {
  /**
   * Each field is held unresolved; whether instances are shared between presenters depends on the
   * provider passed in, not on this factory.
   */
  private final Provider2<SplashErrorResolution> splashErrorResolutionProvider;

  private final Provider2<ErrorResolution> defaultErrorResolutionProvider;

  private final Provider2<CurrentClientInteractor> currentClientInteractorProvider;

  private final Provider2<LoadCurrencyInteractor> loadCurrencyInteractorProvider;

  private final Provider2<RegionsInteractor> loadRegionsInteractorProvider;

  private final Provider2<PassportInteractor> passportInteractorProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  private final Provider2<DirectAppAnalytics> directAppAnalyticsProvider;

  private final Provider2<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider2<PinCodeInteractor> pinCodeInteractorProvider;

  private final Provider2<PushInteractor> pushInteractorProvider;

  private final Provider2<PinCodeTrigger> pinCodeTriggerProvider;

  private final Provider2<InterestsInteractor> interestsInteractorProvider;

  private final Provider2<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private final Provider2<RxBus> rxBusProvider;

  /**
   * Stores the providers only. Nothing is resolved here, so constructing the factory never calls
   * get() on any dependency.
   */
  public SplashPresenter_Factory(
      Provider2<SplashErrorResolution> splashErrorResolutionProvider,
      Provider2<ErrorResolution> defaultErrorResolutionProvider,
      Provider2<CurrentClientInteractor> currentClientInteractorProvider,
      Provider2<LoadCurrencyInteractor> loadCurrencyInteractorProvider,
      Provider2<RegionsInteractor> loadRegionsInteractorProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider2<OnboardingInteractor> onboardingInteractorProvider,
      Provider2<PinCodeInteractor> pinCodeInteractorProvider,
      Provider2<PushInteractor> pushInteractorProvider,
      Provider2<PinCodeTrigger> pinCodeTriggerProvider,
      Provider2<InterestsInteractor> interestsInteractorProvider,
      Provider2<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider2<RxBus> rxBusProvider) {
    this.splashErrorResolutionProvider = splashErrorResolutionProvider;
    this.defaultErrorResolutionProvider = defaultErrorResolutionProvider;
    this.currentClientInteractorProvider = currentClientInteractorProvider;
    this.loadCurrencyInteractorProvider = loadCurrencyInteractorProvider;
    this.loadRegionsInteractorProvider = loadRegionsInteractorProvider;
    this.passportInteractorProvider = passportInteractorProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.directAppAnalyticsProvider = directAppAnalyticsProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.pinCodeInteractorProvider = pinCodeInteractorProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.pinCodeTriggerProvider = pinCodeTriggerProvider;
    this.interestsInteractorProvider = interestsInteractorProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public SplashPresenter get() {
    // Delegates to the static builder so both paths create the presenter the same way.
    return provideInstance(splashErrorResolutionProvider, defaultErrorResolutionProvider, currentClientInteractorProvider, loadCurrencyInteractorProvider, loadRegionsInteractorProvider, passportInteractorProvider, mainThreadSchedulerProvider, directAppAnalyticsProvider, onboardingInteractorProvider, pinCodeInteractorProvider, pushInteractorProvider, pinCodeTriggerProvider, interestsInteractorProvider, remoteConfigInteractorProvider, rxBusProvider);
  }

  /**
   * Calls get() on each provider in argument order and passes the results straight to the
   * SplashPresenter constructor. The argument order must match that constructor exactly, because
   * several neighbouring parameters could be swapped without any type error.
   */
  public static SplashPresenter provideInstance(
      Provider2<SplashErrorResolution> splashErrorResolutionProvider,
      Provider2<ErrorResolution> defaultErrorResolutionProvider,
      Provider2<CurrentClientInteractor> currentClientInteractorProvider,
      Provider2<LoadCurrencyInteractor> loadCurrencyInteractorProvider,
      Provider2<RegionsInteractor> loadRegionsInteractorProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider2<OnboardingInteractor> onboardingInteractorProvider,
      Provider2<PinCodeInteractor> pinCodeInteractorProvider,
      Provider2<PushInteractor> pushInteractorProvider,
      Provider2<PinCodeTrigger> pinCodeTriggerProvider,
      Provider2<InterestsInteractor> interestsInteractorProvider,
      Provider2<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider2<RxBus> rxBusProvider) {
    // A provider that throws here stops construction, and no presenter is returned.
    return new SplashPresenter(splashErrorResolutionProvider.get(), defaultErrorResolutionProvider.get(), currentClientInteractorProvider.get(), loadCurrencyInteractorProvider.get(), loadRegionsInteractorProvider.get(), passportInteractorProvider.get(), mainThreadSchedulerProvider.get(), directAppAnalyticsProvider.get(), onboardingInteractorProvider.get(), pinCodeInteractorProvider.get(), pushInteractorProvider.get(), pinCodeTriggerProvider.get(), interestsInteractorProvider.get(), remoteConfigInteractorProvider.get(), rxBusProvider.get());
  }

  /**
   * Equivalent to calling the constructor; kept as a static entry point alongside provideInstance.
   */
  public static SplashPresenter_Factory create(
      Provider2<SplashErrorResolution> splashErrorResolutionProvider,
      Provider2<ErrorResolution> defaultErrorResolutionProvider,
      Provider2<CurrentClientInteractor> currentClientInteractorProvider,
      Provider2<LoadCurrencyInteractor> loadCurrencyInteractorProvider,
      Provider2<RegionsInteractor> loadRegionsInteractorProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider2<OnboardingInteractor> onboardingInteractorProvider,
      Provider2<PinCodeInteractor> pinCodeInteractorProvider,
      Provider2<PushInteractor> pushInteractorProvider,
      Provider2<PinCodeTrigger> pinCodeTriggerProvider,
      Provider2<InterestsInteractor> interestsInteractorProvider,
      Provider2<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider2<RxBus> rxBusProvider) {
    return new SplashPresenter_Factory(splashErrorResolutionProvider, defaultErrorResolutionProvider, currentClientInteractorProvider, loadCurrencyInteractorProvider, loadRegionsInteractorProvider, passportInteractorProvider, mainThreadSchedulerProvider, directAppAnalyticsProvider, onboardingInteractorProvider, pinCodeInteractorProvider, pushInteractorProvider, pinCodeTriggerProvider, interestsInteractorProvider, remoteConfigInteractorProvider, rxBusProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers. The first argument is typed as
   * Object and cast below, so passing anything that is not a SplashErrorResolution fails with
   * ClassCastException only when this is called, not at compile time.
   */
  public static SplashPresenter newSplashPresenter(
      Object splashErrorResolution,
      ErrorResolution defaultErrorResolution,
      CurrentClientInteractor currentClientInteractor,
      LoadCurrencyInteractor loadCurrencyInteractor,
      RegionsInteractor loadRegionsInteractor,
      PassportInteractor passportInteractor, Scheduler mainThreadScheduler,
      DirectAppAnalytics directAppAnalytics, OnboardingInteractor onboardingInteractor,
      PinCodeInteractor pinCodeInteractor, PushInteractor pushInteractor,
      PinCodeTrigger pinCodeTrigger, InterestsInteractor interestsInteractor,
      RemoteConfigInteractor remoteConfigInteractor, RxBus rxBus) {
    return new SplashPresenter((SplashErrorResolution) splashErrorResolution, defaultErrorResolution, currentClientInteractor, loadCurrencyInteractor, loadRegionsInteractor, passportInteractor, mainThreadScheduler, directAppAnalytics, onboardingInteractor, pinCodeInteractor, pushInteractor, pinCodeTrigger, interestsInteractor, remoteConfigInteractor, rxBus);
  }
}
