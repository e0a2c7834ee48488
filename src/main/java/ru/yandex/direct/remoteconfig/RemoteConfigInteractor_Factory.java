package ru.yandex.direct.remoteconfig;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.telepathy.Telepathist;
import ru.yandex.telepathy.TelepathistAssignment;

import unnamed.Provider2;
import unnamed.hx6;

/**
 * Builds a RemoteConfigInteractor from four providers. Each get() call constructs a new interactor
 * instead of reusing an earlier one.
 */
public final class RemoteConfigInteractor_Factory implements Provider2<RemoteConfigInteractor> {
  private final Provider2<Telepathist> telepathistProvider;

  private final Provider2<TelepathistAssignment> assignmentProvider;

  private final Provider2<DirectAppAnalytics> directAppAnalyticsProvider;

  private final Provider2<hx6> ioSchedulerProvider;

  public RemoteConfigInteractor_Factory(Provider2<Telepathist> telepathistProvider,
      Provider2<TelepathistAssignment> assignmentProvider,
      Provider2<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider2<hx6> ioSchedulerProvider) {
    this.telepathistProvider = telepathistProvider;
    this.assignmentProvider = assignmentProvider;
    this.directAppAnalyticsProvider = directAppAnalyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public RemoteConfigInteractor get() {
    return provideInstance(telepathistProvider, assignmentProvider, directAppAnalyticsProvider, ioSchedulerProvider);
  }

  /**
   * The argument order must match the RemoteConfigInteractor constructor: telepathist, assignment,
   * analytics, then hx6.
   */
  public static RemoteConfigInteractor provideInstance(Provider2<Telepathist> telepathistProvider,
      Provider2<TelepathistAssignment> assignmentProvider,
      Provider2<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider2<hx6> ioSchedulerProvider) {
    return new RemoteConfigInteractor(telepathistProvider.get(), assignmentProvider.get(), directAppAnalyticsProvider.get(), ioSchedulerProvider.get());
  }

  public static RemoteConfigInteractor_Factory create(Provider2<Telepathist> telepathistProvider,
      Provider2<TelepathistAssignment> assignmentProvider,
      Provider2<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider2<hx6> ioSchedulerProvider) {
    return new RemoteConfigInteractor_Factory(telepathistProvider, assignmentProvider, directAppAnalyticsProvider, ioSchedulerProvider);
  }

  /**
   * Skips the providers; the caller passes instances it has already resolved.
   */
  public static RemoteConfigInteractor newRemoteConfigInteractor(Telepathist telepathist,
      TelepathistAssignment assignment, DirectAppAnalytics directAppAnalytics,
      hx6 ioScheduler) {
    return new RemoteConfigInteractor(telepathist, assignment, directAppAnalytics, ioScheduler);
  }
}
