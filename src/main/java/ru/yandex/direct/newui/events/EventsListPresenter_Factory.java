/*
 * Builds EventsListPresenter instances for Dagger from eleven providers, one for each constructor
 * argument, in the constructor's parameter order. The factory itself only stores the providers.
 * Each get call asks every provider for a value once and constructs a new presenter, so scoping is
 * left to the providers. Static helpers cover both cases: building the factory from providers, and
 * building a presenter from ready values.
 */
package ru.yandex.direct.newui.events;

import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.interactor.account.SharedAccountInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.events.navigation.NavigationScenarioImpl;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

/**
 * Implements Dagger's raw Factory type, so get is declared to return EventsListPresenter directly.
 */
public final class EventsListPresenter_Factory implements Factory {
  /**
   * Supplies the base error resolution, which the presenter chains with its own list-specific
   * resolution.
   */
  private final Provider<ErrorResolution> errorResolutionProvider;

  /**
   * Supplies the scheduler that every presenter result is observed on.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<CampaignsInteractor> campaignsInteractorProvider;

  private final Provider<BannersInteractor> bannersInteractorProvider;

  private final Provider<PhrasesInteractor> phrasesInteractorProvider;

  private final Provider<SharedAccountInteractor> sharedAccountInteractorProvider;

  private final Provider<CurrentClientInteractor> currentClientInteractorProvider;

  private final Provider<PassportInteractor> passportInteractorProvider;

  /**
   * Supplies the holder of the default navigation scenarios, which the presenter reads once when
   * it is constructed.
   */
  private final Provider<NavigationScenarioImpl> navigationScenarioProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Only stores the providers, and nothing is resolved yet. Values are requested only when get or
   * provideInstance runs.
   */
  public EventsListPresenter_Factory(Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<PhrasesInteractor> phrasesInteractorProvider,
      Provider<SharedAccountInteractor> sharedAccountInteractorProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<NavigationScenarioImpl> navigationScenarioProvider,
      Provider<RxBus> rxBusProvider) {
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.campaignsInteractorProvider = campaignsInteractorProvider;
    this.bannersInteractorProvider = bannersInteractorProvider;
    this.phrasesInteractorProvider = phrasesInteractorProvider;
    this.sharedAccountInteractorProvider = sharedAccountInteractorProvider;
    this.currentClientInteractorProvider = currentClientInteractorProvider;
    this.passportInteractorProvider = passportInteractorProvider;
    this.navigationScenarioProvider = navigationScenarioProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Each call yields a new presenter, because provideInstance always uses new. Two calls give two
   * presenters with separate state and subscriptions.
   */
  @Override
  public EventsListPresenter get() {
    return provideInstance(
      errorResolutionProvider,
      mainThreadSchedulerProvider,
      eventsInteractorProvider,
      campaignsInteractorProvider,
      bannersInteractorProvider,
      phrasesInteractorProvider,
      sharedAccountInteractorProvider,
      currentClientInteractorProvider,
      passportInteractorProvider,
      navigationScenarioProvider,
      rxBusProvider);
  }

  /**
   * Resolves each provider exactly once, in the presenter's parameter order, and passes the values
   * straight to the constructor. If any provider throws, no presenter is built.
   */
  public static EventsListPresenter provideInstance(
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<PhrasesInteractor> phrasesInteractorProvider,
      Provider<SharedAccountInteractor> sharedAccountInteractorProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<NavigationScenarioImpl> navigationScenarioProvider,
      Provider<RxBus> rxBusProvider) {
    // The argument order must match the constructor exactly. Several neighbouring parameters
    // differ only by type, so reordering them would break the wiring at compile time or inject the
    // wrong dependency.
    return new EventsListPresenter(
            errorResolutionProvider.get(),
            mainThreadSchedulerProvider.get(),
            eventsInteractorProvider.get(),
            campaignsInteractorProvider.get(),
            bannersInteractorProvider.get(),
            phrasesInteractorProvider.get(),
            sharedAccountInteractorProvider.get(),
            currentClientInteractorProvider.get(),
            passportInteractorProvider.get(),
            navigationScenarioProvider.get(),
            rxBusProvider.get());
  }

  /**
   * Wraps the providers in a factory without resolving any of them. It is equivalent to calling
   * the constructor directly.
   */
  public static EventsListPresenter_Factory create(
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CampaignsInteractor> campaignsInteractorProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<PhrasesInteractor> phrasesInteractorProvider,
      Provider<SharedAccountInteractor> sharedAccountInteractorProvider,
      Provider<CurrentClientInteractor> currentClientInteractorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<NavigationScenarioImpl> navigationScenarioProvider,
      Provider<RxBus> rxBusProvider) {
    return new EventsListPresenter_Factory(
        errorResolutionProvider,
        mainThreadSchedulerProvider,
        eventsInteractorProvider,
        campaignsInteractorProvider,
        bannersInteractorProvider,
        phrasesInteractorProvider,
        sharedAccountInteractorProvider,
        currentClientInteractorProvider,
        passportInteractorProvider,
        navigationScenarioProvider,
        rxBusProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies, bypassing the providers. This is useful
   * when the values are at hand, for example in tests.
   */
  public static EventsListPresenter newEventsListPresenter(ErrorResolution errorResolution,
      Scheduler mainThreadScheduler,
      EventsInteractor eventsInteractor,
      CampaignsInteractor campaignsInteractor,
      BannersInteractor bannersInteractor,
      PhrasesInteractor phrasesInteractor,
      SharedAccountInteractor sharedAccountInteractor,
      CurrentClientInteractor currentClientInteractor,
      PassportInteractor passportInteractor,
      NavigationScenarioImpl navigationScenarioImpl,
      RxBus rxBus) {
    // Same constructor call as provideInstance, but with the values passed in. The presenter still
    // chains the given error resolution with its own.
    return new EventsListPresenter(
        errorResolution,
        mainThreadScheduler,
        eventsInteractor,
        campaignsInteractor,
        bannersInteractor,
        phrasesInteractor,
        sharedAccountInteractor,
        currentClientInteractor,
        passportInteractor,
        navigationScenarioImpl,
        rxBus);
  }
}
