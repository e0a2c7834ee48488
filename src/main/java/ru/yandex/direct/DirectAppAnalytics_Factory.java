package ru.yandex.direct;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A Dagger factory for DirectAppAnalytics: it has no dependencies, so one shared factory instance
 * is enough, while get and provideInstance build a new object on each call.
 */
public final class DirectAppAnalytics_Factory implements Factory {
  private static final DirectAppAnalytics_Factory INSTANCE = new DirectAppAnalytics_Factory();

  @Override
  public DirectAppAnalytics get() {
    return provideInstance();
  }

  public static DirectAppAnalytics_Factory create() {
    return INSTANCE;
  }

  public static DirectAppAnalytics newDirectAppAnalytics() {
    return new DirectAppAnalytics();
  }

  public static DirectAppAnalytics provideInstance() {
    return new DirectAppAnalytics();
  }
}
