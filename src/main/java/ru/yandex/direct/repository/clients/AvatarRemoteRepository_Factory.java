/*
 * Dagger factory that builds an AvatarRemoteRepository from a Resources provider. Each get() call
 * builds a new repository. The static methods build either from a provider or from a Resources
 * object already at hand.
 */
package ru.yandex.direct.repository.clients;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvatarRemoteRepository_Factory implements Factory<AvatarRemoteRepository> {
  private final Provider<Resources> resourcesProvider;

  public AvatarRemoteRepository_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AvatarRemoteRepository get() {
    return provideInstance(resourcesProvider);
  }

  public static AvatarRemoteRepository_Factory create(Provider<Resources> resourcesProvider) {
    return new AvatarRemoteRepository_Factory(resourcesProvider);
  }

  public static AvatarRemoteRepository newAvatarRemoteRepository(Resources resources) {
    return new AvatarRemoteRepository(resources);
  }

  public static AvatarRemoteRepository provideInstance(Provider<Resources> resourcesProvider) {
    // The Resources provider is asked once per built repository and the value is kept for cropping
    // every fetched avatar.
    return new AvatarRemoteRepository(resourcesProvider.get());
  }
}
