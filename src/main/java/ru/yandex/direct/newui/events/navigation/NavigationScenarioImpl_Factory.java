/*
 * Builds NavigationScenarioImpl instances for Dagger from providers of the configuration and
 * analytics. get and provideInstance pull the current values from both providers on every call,
 * while newNavigationScenarioImpl takes the values directly. create only wraps the providers.
 */
package ru.yandex.direct.newui.events.navigation;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationScenarioImpl_Factory implements Factory {
  private final Provider<Configuration> configurationProvider;

  private final Provider<DirectAppAnalytics> directAppAnalyticsProvider;

  public NavigationScenarioImpl_Factory(Provider<Configuration> configurationProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider) {
    this.configurationProvider = configurationProvider;
    this.directAppAnalyticsProvider = directAppAnalyticsProvider;
  }

  @Override
  public NavigationScenarioImpl get() {
    // Each call creates a new instance with its own scenario map cache.
    return provideInstance(configurationProvider, directAppAnalyticsProvider);
  }

  public static NavigationScenarioImpl_Factory create(Provider<Configuration> configurationProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider) {
    return new NavigationScenarioImpl_Factory(configurationProvider, directAppAnalyticsProvider);
  }

  public static NavigationScenarioImpl provideInstance(Provider<Configuration> configurationProvider,
      Provider<DirectAppAnalytics> directAppAnalyticsProvider) {
    return new NavigationScenarioImpl(configurationProvider.get(), directAppAnalyticsProvider.get());
  }

  public static NavigationScenarioImpl newNavigationScenarioImpl(Configuration configuration,
      DirectAppAnalytics analytics) {
    return new NavigationScenarioImpl(configuration, analytics);
  }
}
