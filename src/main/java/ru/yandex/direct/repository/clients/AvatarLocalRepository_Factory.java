/*
 * Dagger factory for AvatarLocalRepository. It has no dependencies, so one shared factory instance
 * is enough.
 */
package ru.yandex.direct.repository.clients;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvatarLocalRepository_Factory implements Factory<AvatarLocalRepository> {
  private static final AvatarLocalRepository_Factory INSTANCE = new AvatarLocalRepository_Factory();

  @Override
  public AvatarLocalRepository get() {
    return provideInstance();
  }

  public static AvatarLocalRepository_Factory create() {
    // Always hands out the same factory.
    return INSTANCE;
  }

  public static AvatarLocalRepository newAvatarLocalRepository() {
    return new AvatarLocalRepository();
  }

  public static AvatarLocalRepository provideInstance() {
    // Each call builds a new repository, but all of them share the static cache.
    return new AvatarLocalRepository();
  }
}
