/*
 * Builds SplashPresenter instances from fifteen dependency providers. The providers are stored
 * when the factory is made by its constructor or by create. Each get call then resolves every
 * provider once and passes the results, in a fixed order, to a new SplashPresenter.
 * provideInstance does the same work statically for callers that hold providers but no factory,
 * and newSplashPresenter takes ready values instead of providers. The factory keeps no state
 * beyond the providers, so whether two presenters share a dependency depends only on what each
 * provider returns.
 */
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

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Implements dagger's Factory so an injection graph can ask for a SplashPresenter through get, and
 * every call yields a new presenter.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * The providers are held unresolved, and none is asked for its value until a presenter is built.
   * Creating the factory therefore creates none of the fifteen dependencies.
   */
  private final Provider<SplashErrorResolution> splashErrorResolutionProvider;

  /**
   * The presenter receives two error resolutions, the splash one first and this one second, and
   * the two positions must not be swapped when the constructor changes.
   */
  private final Provider<ErrorResolution> defaultErrorResolutionProvider;

  private final Provider<CurrentClientInteractor> currentClientInteractorProvider;

  private final Provider<LoadCurrencyInteractor> loadCurrencyInteractorProvider;

  private final Provider<RegionsInteractor> loadRegionsInteractorProvider;

  private final Provider<PassportInteractor> passportInteractorProvider;

  /**
   * Whatever Scheduler the graph binds here is passed through unchanged. The thread it runs on is
   * decided by whoever supplies it, not by this factory.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<PinCodeInteractor> pinCodeInteractorProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<PinCodeTrigger> pinCodeTriggerProvider;

  private final Provider<InterestsInteractor> interestsInteractorProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Only stores the references. A null provider is not caught here and would fail with a
   * NullPointerException only when get is first called.
   */
  public SplashPresenter_Factory(
      Provider<SplashErrorResolution> splashErrorResolutionProvider,
      Provider<ErrorResolution> defaultErrorResolutionProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<LoadCurrencyInteractor> loadCurrencyInteractorProvider,
      Provider<RegionsInteractor> loadRegionsInteractorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<PinCodeInteractor> pinCodeInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<PinCodeTrigger> pinCodeTriggerProvider,
      Provider<InterestsInteractor> interestsInteractorProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<RxBus> rxBusProvider) {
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
    // Delegates to provideInstance with the stored providers, so the instance path and the static
    // path build the presenter in exactly the same way.
    return provideInstance(splashErrorResolutionProvider, defaultErrorResolutionProvider, currentClientInteractorProvider, loadCurrencyInteractorProvider, loadRegionsInteractorProvider, passportInteractorProvider, mainThreadSchedulerProvider, directAppAnalyticsProvider, onboardingInteractorProvider, pinCodeInteractorProvider, pushInteractorProvider, pinCodeTriggerProvider, interestsInteractorProvider, remoteConfigInteractorProvider, rxBusProvider);
  }

  /**
   * Static form of get for callers that have the providers but no factory instance. It resolves
   * each provider on every call and caches nothing.
   */
  public static SplashPresenter provideInstance(
      Provider<SplashErrorResolution> splashErrorResolutionProvider,
      Provider<ErrorResolution> defaultErrorResolutionProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<LoadCurrencyInteractor> loadCurrencyInteractorProvider,
      Provider<RegionsInteractor> loadRegionsInteractorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<PinCodeInteractor> pinCodeInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<PinCodeTrigger> pinCodeTriggerProvider,
      Provider<InterestsInteractor> interestsInteractorProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<RxBus> rxBusProvider) {
    // Java evaluates the arguments left to right, so the providers are asked in this order, from
    // the splash error resolution first to the RxBus last. A provider with side effects, or one
    // that depends on another being resolved first, relies on this order.
    return new SplashPresenter(splashErrorResolutionProvider.get(), defaultErrorResolutionProvider.get(), currentClientInteractorProvider.get(), loadCurrencyInteractorProvider.get(), loadRegionsInteractorProvider.get(), passportInteractorProvider.get(), mainThreadSchedulerProvider.get(), directAppAnalyticsProvider.get(), onboardingInteractorProvider.get(), pinCodeInteractorProvider.get(), pushInteractorProvider.get(), pinCodeTriggerProvider.get(), interestsInteractorProvider.get(), remoteConfigInteractorProvider.get(), rxBusProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and it keeps the factory's creation behind a static
   * method with the same parameter order.
   */
  public static SplashPresenter_Factory create(
      Provider<SplashErrorResolution> splashErrorResolutionProvider,
      Provider<ErrorResolution> defaultErrorResolutionProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<LoadCurrencyInteractor> loadCurrencyInteractorProvider,
      Provider<RegionsInteractor> loadRegionsInteractorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<PinCodeInteractor> pinCodeInteractorProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<PinCodeTrigger> pinCodeTriggerProvider,
      Provider<InterestsInteractor> interestsInteractorProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider,
      Provider<RxBus> rxBusProvider) {
    return new SplashPresenter_Factory(splashErrorResolutionProvider, defaultErrorResolutionProvider, currentClientInteractorProvider, loadCurrencyInteractorProvider, loadRegionsInteractorProvider, passportInteractorProvider, mainThreadSchedulerProvider, directAppAnalyticsProvider, onboardingInteractorProvider, pinCodeInteractorProvider, pushInteractorProvider, pinCodeTriggerProvider, interestsInteractorProvider, remoteConfigInteractorProvider, rxBusProvider);
  }

  /**
   * Takes already-resolved values, with no providers involved. The first parameter is typed Object
   * and is narrowed only inside the method.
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
    // The cast throws ClassCastException when the first argument is not a SplashErrorResolution,
    // while null passes the cast unchanged.
    return new SplashPresenter((SplashErrorResolution) splashErrorResolution, defaultErrorResolution, currentClientInteractor, loadCurrencyInteractor, loadRegionsInteractor, passportInteractor, mainThreadScheduler, directAppAnalytics, onboardingInteractor, pinCodeInteractor, pushInteractor, pinCodeTrigger, interestsInteractor, remoteConfigInteractor, rxBus);
  }
}
