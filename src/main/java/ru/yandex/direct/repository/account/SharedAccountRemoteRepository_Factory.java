package ru.yandex.direct.repository.account;

import ru.yandex.direct.web.AuthorizationDataProvider;

import unnamed.Provider2;

/**
 * Every get() builds a new SharedAccountRemoteRepository with the AuthorizationDataProvider the
 * provider returns at that moment.
 */
public final class SharedAccountRemoteRepository_Factory implements Provider2<SharedAccountRemoteRepository> {
  private final Provider2<AuthorizationDataProvider> authDataProvider;

  public SharedAccountRemoteRepository_Factory(
      Provider2<AuthorizationDataProvider> authDataProvider) {
    this.authDataProvider = authDataProvider;
  }

  @Override
  public SharedAccountRemoteRepository get() {
    return provideInstance(authDataProvider);
  }

  public static SharedAccountRemoteRepository_Factory create(
      Provider2<AuthorizationDataProvider> authDataProvider) {
    return new SharedAccountRemoteRepository_Factory(authDataProvider);
  }

  public static SharedAccountRemoteRepository provideInstance(
      Provider2<AuthorizationDataProvider> authDataProvider) {
    return new SharedAccountRemoteRepository(authDataProvider.get());
  }

  /**
   * Constructs the repository directly for callers that already hold an AuthorizationDataProvider.
   */
  public static SharedAccountRemoteRepository newSharedAccountRemoteRepository(
      AuthorizationDataProvider authDataProvider) {
    return new SharedAccountRemoteRepository(authDataProvider);
  }
}
