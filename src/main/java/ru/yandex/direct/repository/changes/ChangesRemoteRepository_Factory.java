/*
 * Dagger factory for ChangesRemoteRepository that needs only the API holder provider. get resolves
 * it at each call and returns a new repository every time. create and newChangesRemoteRepository
 * are the static entry points, working from a provider and from a resolved value.
 */
package ru.yandex.direct.repository.changes;

import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangesRemoteRepository_Factory implements Factory {
  private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  public ChangesRemoteRepository_Factory(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    this.directApi5Provider = directApi5Provider;
  }

  @Override
  public ChangesRemoteRepository get() {
    // Delegates to the static provideInstance so the construction logic lives in one place.
    return provideInstance(directApi5Provider);
  }

  public static ChangesRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new ChangesRemoteRepository_Factory(directApi5Provider);
  }

  public static ChangesRemoteRepository newChangesRemoteRepository(
      ApiInstanceHolder<IDirectApi5> api) {
    return new ChangesRemoteRepository(api);
  }

  public static ChangesRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider) {
    return new ChangesRemoteRepository(directApi5Provider.get());
  }
}
