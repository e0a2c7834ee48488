/*
 * Builds EventsListAdapter instances for dependency injection. get asks the stored provider for a
 * NavigationScenarioImpl on every call and wraps it in a new adapter, so no two calls share an
 * adapter. create wraps a provider in a factory, and newEventsListAdapter builds an adapter from a
 * scenario the caller already has.
 */
package ru.yandex.direct.newui.events;

import ru.yandex.direct.newui.events.navigation.NavigationScenarioImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A Factory that generates instances of {@link EventsListAdapter} on demand.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsListAdapter_Factory implements Factory<EventsListAdapter> {
  // Queried again on every get call instead of being cached here.
  private final Provider<NavigationScenarioImpl> navigationScenarioProvider;

  public EventsListAdapter_Factory(Provider<NavigationScenarioImpl> navigationScenarioProvider) {
    this.navigationScenarioProvider = navigationScenarioProvider;
  }

  @Override
  public EventsListAdapter get() {
    return provideInstance(navigationScenarioProvider);
  }

  public static EventsListAdapter_Factory create(
      Provider<NavigationScenarioImpl> navigationScenarioProvider) {
    return new EventsListAdapter_Factory(navigationScenarioProvider);
  }

  public static EventsListAdapter newEventsListAdapter(NavigationScenarioImpl navigationScenario) {
    return new EventsListAdapter(navigationScenario);
  }

  public static EventsListAdapter provideInstance(
      Provider<NavigationScenarioImpl> navigationScenarioProvider) {
    return new EventsListAdapter(navigationScenarioProvider.get());
  }
}
