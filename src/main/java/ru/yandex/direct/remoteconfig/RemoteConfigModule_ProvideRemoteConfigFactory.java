package ru.yandex.direct.remoteconfig;

import ru.yandex.telepathy.Telepathist;

import unnamed.Provider2;
import unnamed.fz4;

/**
 * Factory for the RemoteConfig binding. Each get() asks the module again, which creates a new
 * RemoteConfig every time.
 */
public final class RemoteConfigModule_ProvideRemoteConfigFactory implements Provider2<RemoteConfig> {
  private final RemoteConfigModule module;

  private final Provider2<Telepathist> telepathistProvider;

  public RemoteConfigModule_ProvideRemoteConfigFactory(RemoteConfigModule module,
      Provider2<Telepathist> telepathistProvider) {
    this.module = module;
    this.telepathistProvider = telepathistProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideInstance(module, telepathistProvider);
  }

  public static RemoteConfigModule_ProvideRemoteConfigFactory create(RemoteConfigModule module,
      Provider2<Telepathist> telepathistProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigFactory(module, telepathistProvider);
  }

  public static RemoteConfig provideInstance(RemoteConfigModule module,
      Provider2<Telepathist> telepathistProvider) {
    // The telepathist is resolved on each call, not when the factory is created.
    return proxyProvideRemoteConfig(module, telepathistProvider.get());
  }

  public static RemoteConfig proxyProvideRemoteConfig(RemoteConfigModule instance,
      Telepathist telepathist) {
    // The module's result goes through fz4.e and is then returned as is.
    RemoteConfig config = instance.provideRemoteConfig(telepathist);
    fz4.e(config);
    return config;
  }
}
