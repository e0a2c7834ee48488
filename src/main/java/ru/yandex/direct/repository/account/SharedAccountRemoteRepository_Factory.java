/*
 * Dagger factory that holds an AuthorizationDataProvider provider and builds a new
 * SharedAccountRemoteRepository from it on each get. create wraps the provider once, and
 * newSharedAccountRemoteRepository builds from an already-resolved value.
 */
package ru.yandex.direct.repository.account;

import ru.yandex.direct.web.AuthorizationDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedAccountRemoteRepository_Factory implements Factory<SharedAccountRemoteRepository> {
  private final Provider<AuthorizationDataProvider> authDataProvider;

  public SharedAccountRemoteRepository_Factory(
      Provider<AuthorizationDataProvider> authDataProvider) {
    this.authDataProvider = authDataProvider;
  }

  @Override
  public SharedAccountRemoteRepository get() {
    return provideInstance(authDataProvider);
  }

  public static SharedAccountRemoteRepository_Factory create(
      Provider<AuthorizationDataProvider> authDataProvider) {
    return new SharedAccountRemoteRepository_Factory(authDataProvider);
  }

  public static SharedAccountRemoteRepository provideInstance(
      Provider<AuthorizationDataProvider> authDataProvider) {
    // The provider is read on each call, so the repository gets whatever instance the component's
    // scoping supplies at that moment.
    return new SharedAccountRemoteRepository(authDataProvider.get());
  }

  public static SharedAccountRemoteRepository newSharedAccountRemoteRepository(
      AuthorizationDataProvider authDataProvider) {
    return new SharedAccountRemoteRepository(authDataProvider);
  }
}
