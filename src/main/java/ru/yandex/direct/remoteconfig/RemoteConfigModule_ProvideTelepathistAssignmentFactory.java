/*
 * Dagger factory for the TelepathistAssignment built by RemoteConfigModule. Each get resolves the
 * Configuration and the OkHttpClient from their providers and hands both to the module, which
 * builds the assignment over a client builder without the authorization interceptor. create wraps
 * the providers once, and provideInstance and the proxy method expose the same chain statically.
 */
package ru.yandex.direct.remoteconfig;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.telepathy.TelepathistAssignment;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideTelepathistAssignmentFactory implements Factory<TelepathistAssignment> {
  private final RemoteConfigModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteConfigModule_ProvideTelepathistAssignmentFactory(RemoteConfigModule module,
      Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TelepathistAssignment get() {
    return provideInstance(module, configurationProvider, okHttpClientProvider);
  }

  public static RemoteConfigModule_ProvideTelepathistAssignmentFactory create(RemoteConfigModule module,
      Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteConfigModule_ProvideTelepathistAssignmentFactory(module, configurationProvider, okHttpClientProvider);
  }

  public static TelepathistAssignment provideInstance(RemoteConfigModule module,
      Provider<Configuration> configurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The Configuration provider is read before the OkHttpClient provider because Java evaluates
    // arguments left to right.
    return proxyProvideTelepathistAssignment(module, configurationProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Entry point for callers that already hold a Configuration and client. The assignment goes
   * through Preconditions.e and is returned unchanged.
   */
  public static TelepathistAssignment proxyProvideTelepathistAssignment(
      RemoteConfigModule instance, Configuration configuration, OkHttpClient okHttpClient) {
    TelepathistAssignment assignment = instance.provideTelepathistAssignment(configuration, okHttpClient);
    // A null assignment from the module becomes a NullPointerException at provision time instead
    // of being passed to whatever injects it.
    Preconditions.checkNotNullFromProvides(assignment);
    return assignment;
  }
}
