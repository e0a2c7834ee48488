/*
 * Supplies CampaignsListPresenter instances from nine javax.inject providers, one per constructor
 * argument, in constructor order. create wraps the providers in a factory, and get calls
 * provideInstance, which pulls one value from each provider and builds a new presenter.
 * newCampaignsListPresenter builds a presenter from values that are already resolved. Every get
 * call yields a new presenter, so any sharing of instances depends on the providers or the caller.
 */
package ru.yandex.direct.newui.campaigns;

import android.content.res.Resources;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.deeplink.DeepLinkManager;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.events.DirectHandlesInteractor;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class CampaignsListPresenter_Factory implements Provider<CampaignsListPresenter> {
  /**
   * There is one provider field per constructor parameter. Each is final and set once in the
   * constructor.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorResolution> errorResolutionProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<CampaignsInteractor> interactorProvider;

  private final Provider<PassportInteractor> passportInteractorProvider;

  private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;

  private final Provider<DirectHandlesInteractor> directHandlesInteractorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public CampaignsListPresenter_Factory(Provider<Resources> resourcesProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CampaignsInteractor> interactorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<DirectHandlesInteractor> directHandlesInteractorProvider,
      Provider<RxBus> rxBusProvider, Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorResolutionProvider = errorResolutionProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.interactorProvider = interactorProvider;
    this.passportInteractorProvider = passportInteractorProvider;
    this.directAppAnalyticsProvider = directAppAnalyticsProvider;
    this.directHandlesInteractorProvider = directHandlesInteractorProvider;
    this.rxBusProvider = rxBusProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * Calls get on each provider once, in the same order as the presenter constructor parameters. A
   * provider that creates fresh objects therefore gives each presenter its own copy.
   */
  public static CampaignsListPresenter provideInstance(Provider<Resources> resourcesProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CampaignsInteractor> interactorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<DirectHandlesInteractor> directHandlesInteractorProvider,
      Provider<RxBus> rxBusProvider, Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new CampaignsListPresenter(
        resourcesProvider.get(),
        errorResolutionProvider.get(),
        mainThreadSchedulerProvider.get(),
        interactorProvider.get(),
        passportInteractorProvider.get(),
        directAppAnalyticsProvider.get(),
        directHandlesInteractorProvider.get(),
        rxBusProvider.get(),
        deepLinkManagerProvider.get());
  }

  /**
   * The result is not cached. Two calls return two distinct presenters, each with its own
   * lastSearchQuery state and subscriptions.
   */
  @Override
  public CampaignsListPresenter get() {
    return provideInstance(
        resourcesProvider,
        errorResolutionProvider,
        mainThreadSchedulerProvider,
        interactorProvider,
        passportInteractorProvider,
        directAppAnalyticsProvider,
        directHandlesInteractorProvider,
        rxBusProvider,
        deepLinkManagerProvider);
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call and
   * does not call any provider.
   */
  public static CampaignsListPresenter_Factory create(Provider<Resources> resourcesProvider,
      Provider<ErrorResolution> errorResolutionProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<CampaignsInteractor> interactorProvider,
      Provider<PassportInteractor> passportInteractorProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<DirectHandlesInteractor> directHandlesInteractorProvider,
      Provider<RxBus> rxBusProvider, Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new CampaignsListPresenter_Factory(
        resourcesProvider,
        errorResolutionProvider,
        mainThreadSchedulerProvider,
        interactorProvider,
        passportInteractorProvider,
        directAppAnalyticsProvider,
        directHandlesInteractorProvider,
        rxBusProvider,
        deepLinkManagerProvider);
  }

  /**
   * Bypasses the providers entirely. The argument order must match the presenter constructor,
   * where the campaigns interactor follows the scheduler and the passport interactor precedes
   * analytics.
   */
  public static CampaignsListPresenter newCampaignsListPresenter(Resources resources,
      ErrorResolution errorResolution,
      Scheduler mainThreadScheduler,
      CampaignsInteractor interactor,
      PassportInteractor passportInteractor,
      DirectAppAnalytics directAppAnalytics,
      DirectHandlesInteractor directHandlesInteractor,
      RxBus rxBus,
      DeepLinkManager deepLinkManager) {
    return new CampaignsListPresenter(
        resources,
        errorResolution,
        mainThreadScheduler,
        interactor,
        passportInteractor,
        directAppAnalytics,
        directHandlesInteractor,
        rxBus,
        deepLinkManager);
  }
}
