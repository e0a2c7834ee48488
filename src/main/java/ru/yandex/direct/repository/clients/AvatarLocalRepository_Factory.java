package ru.yandex.direct.repository.clients;

import unnamed.Provider2;

/**
 * Has no dependencies, so create() always returns the one shared factory; each get() still makes a
 * new repository, all backed by the same static cache.
 */
public final class AvatarLocalRepository_Factory implements Provider2<AvatarLocalRepository> {
  private static final AvatarLocalRepository_Factory INSTANCE = new AvatarLocalRepository_Factory();

  @Override
  public AvatarLocalRepository get() {
    return provideInstance();
  }

  public static AvatarLocalRepository_Factory create() {
    return INSTANCE;
  }

  public static AvatarLocalRepository newAvatarLocalRepository() {
    return new AvatarLocalRepository();
  }

  public static AvatarLocalRepository provideInstance() {
    return new AvatarLocalRepository();
  }
}
