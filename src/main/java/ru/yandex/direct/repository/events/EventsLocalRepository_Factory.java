/*
 * Dagger factory that builds an EventsLocalRepository from providers of an EventDao and a
 * Configuration.
 */
package ru.yandex.direct.repository.events;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.event.EventDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventsLocalRepository_Factory implements Factory<EventsLocalRepository> {
  private final Provider<EventDao> daoProvider;

  private final Provider<Configuration> configurationProvider;

  public EventsLocalRepository_Factory(Provider<EventDao> daoProvider,
      Provider<Configuration> configurationProvider) {
    this.daoProvider = daoProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public EventsLocalRepository get() {
    // Each get() pulls fresh values from both providers and constructs a new repository instance.
    return provideInstance(daoProvider, configurationProvider);
  }

  public static EventsLocalRepository_Factory create(Provider<EventDao> daoProvider,
      Provider<Configuration> configurationProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new EventsLocalRepository_Factory(daoProvider, configurationProvider);
  }

  /**
   * Builds from already resolved dependencies, bypassing the providers.
   */
  public static EventsLocalRepository newEventsLocalRepository(EventDao dao,
      Configuration configuration) {
    return new EventsLocalRepository(dao, configuration);
  }

  public static EventsLocalRepository provideInstance(Provider<EventDao> daoProvider,
      Provider<Configuration> configurationProvider) {
    return new EventsLocalRepository(daoProvider.get(), configurationProvider.get());
  }
}
