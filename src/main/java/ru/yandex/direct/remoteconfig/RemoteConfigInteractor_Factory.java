/*
 * Dagger factory that builds a RemoteConfigInteractor from four providers: a Telepathist, a
 * TelepathistAssignment, the app analytics object and an RxJava Scheduler. The component calls
 * create once to wrap the providers, then calls get for each instance it needs. Nothing is cached
 * here, so get reads every provider and constructs a new interactor each time, and any sharing of
 * instances comes from the providers themselves. newRemoteConfigInteractor skips the providers for
 * callers that already hold all four values.
 */
package ru.yandex.direct.remoteconfig;

import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.telepathy.Telepathist;
import ru.yandex.telepathy.TelepathistAssignment;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class RemoteConfigInteractor_Factory implements Factory<RemoteConfigInteractor> {
  /**
   * Providers are stored instead of their values, so each dependency is resolved at get time and
   * its scoping stays with the component.
   */
  private final Provider<Telepathist> telepathistProvider;

  private final Provider<TelepathistAssignment> assignmentProvider;

  private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public RemoteConfigInteractor_Factory(Provider<Telepathist> telepathistProvider,
      Provider<TelepathistAssignment> assignmentProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.telepathistProvider = telepathistProvider;
    this.assignmentProvider = assignmentProvider;
    this.directAppAnalyticsProvider = directAppAnalyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public RemoteConfigInteractor get() {
    // Each call resolves all four providers again and goes through the same static path that the
    // component can call without a factory object.
    return provideInstance(telepathistProvider, assignmentProvider, directAppAnalyticsProvider, ioSchedulerProvider);
  }

  /**
   * The argument order must match the RemoteConfigInteractor constructor: telepathist, assignment,
   * analytics, then Scheduler.
   */
  public static RemoteConfigInteractor provideInstance(Provider<Telepathist> telepathistProvider,
      Provider<TelepathistAssignment> assignmentProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Java evaluates arguments left to right, so the providers are read in constructor order, and
    // one that throws stops construction before the later providers are touched.
    return new RemoteConfigInteractor(telepathistProvider.get(), assignmentProvider.get(), directAppAnalyticsProvider.get(), ioSchedulerProvider.get());
  }

  public static RemoteConfigInteractor_Factory create(Provider<Telepathist> telepathistProvider,
      Provider<TelepathistAssignment> assignmentProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new RemoteConfigInteractor_Factory(telepathistProvider, assignmentProvider, directAppAnalyticsProvider, ioSchedulerProvider);
  }

  public static RemoteConfigInteractor newRemoteConfigInteractor(Telepathist telepathist,
      TelepathistAssignment assignment, DirectAppAnalytics directAppAnalytics,
      Scheduler ioScheduler) {
    return new RemoteConfigInteractor(telepathist, assignment, directAppAnalytics, ioScheduler);
  }
}
