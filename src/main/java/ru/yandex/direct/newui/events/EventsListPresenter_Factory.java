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

import unnamed.Provider2;
import unnamed.Scheduler;

/**
 * Provider for EventsListPresenter. Each call to get() builds a new presenter and calls get() once
 * on every provider.
 */
public final class EventsListPresenter_Factory implements Provider2 {
  /**
   * The fields mirror the presenter's constructor parameters. The order matters because all
   * arguments are passed positionally.
   */
  private final Provider2<ErrorResolution> errorResolutionProvider;

  private final Provider2<Scheduler> mainThreadSchedulerProvider;

  private final Provider2<EventsInteractor> eventsInteractorProvider;

  private final Provider2<CampaignsInteractor> campaignsInteractorProvider;

  private final Provider2<BannersInteractor> bannersInteractorProvider;

  private final Provider2<PhrasesInteractor> phrasesInteractorProvider;

  private final Provider2<SharedAccountInteractor> sharedAccountInteractorProvider;

  private final Provider2<CurrentClientInteractor> currentClientInteractorProvider;

  private final Provider2<PassportInteractor> passportInteractorProvider;

  /**
   * This supplies the NavigationScenarioImpl whose default scenario map the presenter reads once
   * in its constructor.
   */
  private final Provider2<NavigationScenarioImpl> navigationScenarioProvider;

  private final Provider2<RxBus> rxBusProvider;

  public EventsListPresenter_Factory(Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<EventsInteractor> eventsInteractorProvider,
      Provider2<CampaignsInteractor> campaignsInteractorProvider,
      Provider2<BannersInteractor> bannersInteractorProvider,
      Provider2<PhrasesInteractor> phrasesInteractorProvider,
      Provider2<SharedAccountInteractor> sharedAccountInteractorProvider,
      Provider2<CurrentClientInteractor> currentClientInteractorProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<NavigationScenarioImpl> navigationScenarioProvider,
      Provider2<RxBus> rxBusProvider) {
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

  @Override
  public EventsListPresenter get() {
    // Delegates to provideInstance so that get() and the static path build the presenter the same
    // way.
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
   * Resolves every provider in constructor order: error resolution, scheduler, the six
   * interactors, passport, navigation scenarios, bus. If a parameter is added to the presenter's
   * constructor, it must be added here in the same position.
   */
  public static EventsListPresenter provideInstance(
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<EventsInteractor> eventsInteractorProvider,
      Provider2<CampaignsInteractor> campaignsInteractorProvider,
      Provider2<BannersInteractor> bannersInteractorProvider,
      Provider2<PhrasesInteractor> phrasesInteractorProvider,
      Provider2<SharedAccountInteractor> sharedAccountInteractorProvider,
      Provider2<CurrentClientInteractor> currentClientInteractorProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<NavigationScenarioImpl> navigationScenarioProvider,
      Provider2<RxBus> rxBusProvider) {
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
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static EventsListPresenter_Factory create(
      Provider2<ErrorResolution> errorResolutionProvider,
      Provider2<Scheduler> mainThreadSchedulerProvider,
      Provider2<EventsInteractor> eventsInteractorProvider,
      Provider2<CampaignsInteractor> campaignsInteractorProvider,
      Provider2<BannersInteractor> bannersInteractorProvider,
      Provider2<PhrasesInteractor> phrasesInteractorProvider,
      Provider2<SharedAccountInteractor> sharedAccountInteractorProvider,
      Provider2<CurrentClientInteractor> currentClientInteractorProvider,
      Provider2<PassportInteractor> passportInteractorProvider,
      Provider2<NavigationScenarioImpl> navigationScenarioProvider,
      Provider2<RxBus> rxBusProvider) {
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
   * Builds a presenter from ready instances, bypassing the providers. The argument order matches
   * the constructor exactly.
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
