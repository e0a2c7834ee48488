package ru.yandex.direct.repository.clients;

import android.content.res.Resources;

import unnamed.Provider2;

/**
 * Builds a new AvatarRemoteRepository on each get(), taking Resources from resourcesProvider at
 * that moment.
 */
public final class AvatarRemoteRepository_Factory implements Provider2<AvatarRemoteRepository> {
  private final Provider2<Resources> resourcesProvider;

  public AvatarRemoteRepository_Factory(Provider2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AvatarRemoteRepository get() {
    return provideInstance(resourcesProvider);
  }

  /**
   * Only stores the provider; Resources are not requested until get().
   */
  public static AvatarRemoteRepository_Factory create(Provider2<Resources> resourcesProvider) {
    return new AvatarRemoteRepository_Factory(resourcesProvider);
  }

  /**
   * Takes Resources directly, for callers that already have them.
   */
  public static AvatarRemoteRepository newAvatarRemoteRepository(Resources resources) {
    return new AvatarRemoteRepository(resources);
  }

  public static AvatarRemoteRepository provideInstance(Provider2<Resources> resourcesProvider) {
    return new AvatarRemoteRepository(resourcesProvider.get());
  }
}
