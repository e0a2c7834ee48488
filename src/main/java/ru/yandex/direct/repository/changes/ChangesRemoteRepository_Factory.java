package ru.yandex.direct.repository.changes;

import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import unnamed.Provider2;

/**
 * Provider that creates a new ChangesRemoteRepository on every get() from the current API holder.
 */
public final class ChangesRemoteRepository_Factory implements Provider2 {
  private final Provider2<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  public ChangesRemoteRepository_Factory(
      Provider2<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    this.directApi5Provider = directApi5Provider;
  }

  @Override
  public ChangesRemoteRepository get() {
    return provideInstance(directApi5Provider);
  }

  public static ChangesRemoteRepository_Factory create(
      Provider2<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new ChangesRemoteRepository_Factory(directApi5Provider);
  }

  /**
   * Builds the repository from an API holder the caller already has, without a provider.
   */
  public static ChangesRemoteRepository newChangesRemoteRepository(
      ApiInstanceHolder<IDirectApi5> api) {
    return new ChangesRemoteRepository(api);
  }

  public static ChangesRemoteRepository provideInstance(
      Provider2<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new ChangesRemoteRepository(directApi5Provider.get());
  }
}
