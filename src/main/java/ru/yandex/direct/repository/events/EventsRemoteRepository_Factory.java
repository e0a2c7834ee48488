/*
 * Dagger factory that creates an EventsRemoteRepository from a provider of
 * AuthorizationDataProvider.
 */
package ru.yandex.direct.repository.events;

import ru.yandex.direct.web.AuthorizationDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventsRemoteRepository_Factory implements Factory<EventsRemoteRepository> {
  private final Provider<AuthorizationDataProvider> authDataProvider;

  public EventsRemoteRepository_Factory(Provider<AuthorizationDataProvider> authDataProvider) {
    this.authDataProvider = authDataProvider;
  }

  @Override
  public EventsRemoteRepository get() {
    // Each call resolves the provider again and returns a new repository.
    return provideInstance(authDataProvider);
  }

  public static EventsRemoteRepository_Factory create(
      Provider<AuthorizationDataProvider> authDataProvider) {
    return new EventsRemoteRepository_Factory(authDataProvider);
  }

  /**
   * Builds from an already resolved AuthorizationDataProvider, without a provider.
   */
  public static EventsRemoteRepository newEventsRemoteRepository(
      AuthorizationDataProvider authDataProvider) {
    return new EventsRemoteRepository(authDataProvider);
  }

  public static EventsRemoteRepository provideInstance(
      Provider<AuthorizationDataProvider> authDataProvider) {
    return new EventsRemoteRepository(authDataProvider.get());
  }
}
