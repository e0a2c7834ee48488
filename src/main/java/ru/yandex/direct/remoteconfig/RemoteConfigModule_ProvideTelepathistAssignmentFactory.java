package ru.yandex.direct.remoteconfig;

import okhttp3.OkHttpClient;

import ru.yandex.direct.Configuration;
import ru.yandex.telepathy.TelepathistAssignment;

import unnamed.Provider2;
import unnamed.fz4;

/**
 * Factory for the TelepathistAssignment binding. Each get() resolves the configuration and client
 * again and builds a fresh assignment through the module.
 */
public final class RemoteConfigModule_ProvideTelepathistAssignmentFactory implements Provider2<TelepathistAssignment> {
  private final RemoteConfigModule module;

  private final Provider2<Configuration> configurationProvider;

  private final Provider2<OkHttpClient> okHttpClientProvider;

  public RemoteConfigModule_ProvideTelepathistAssignmentFactory(RemoteConfigModule module,
      Provider2<Configuration> configurationProvider,
      Provider2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TelepathistAssignment get() {
    return provideInstance(module, configurationProvider, okHttpClientProvider);
  }

  public static RemoteConfigModule_ProvideTelepathistAssignmentFactory create(RemoteConfigModule module,
      Provider2<Configuration> configurationProvider,
      Provider2<OkHttpClient> okHttpClientProvider) {
    return new RemoteConfigModule_ProvideTelepathistAssignmentFactory(module, configurationProvider, okHttpClientProvider);
  }

  public static TelepathistAssignment provideInstance(RemoteConfigModule module,
      Provider2<Configuration> configurationProvider,
      Provider2<OkHttpClient> okHttpClientProvider) {
    // Both providers are queried on every call, never at construction, so the assignment reflects
    // whatever they return at that moment.
    return proxyProvideTelepathistAssignment(module, configurationProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Entry point for callers that already hold a Configuration and client. The assignment goes
   * through fz4.e and is returned unchanged.
   */
  public static TelepathistAssignment proxyProvideTelepathistAssignment(
      RemoteConfigModule instance, Configuration configuration, OkHttpClient okHttpClient) {
    TelepathistAssignment assignment = instance.provideTelepathistAssignment(configuration, okHttpClient);
    fz4.e(assignment);
    return assignment;
  }
}
