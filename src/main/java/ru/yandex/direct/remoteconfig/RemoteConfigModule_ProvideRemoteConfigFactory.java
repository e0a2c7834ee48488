/*
 * Dagger factory that yields the RemoteConfig from RemoteConfigModule.provideRemoteConfig and
 * resolves a Telepathist from its provider on each get call. The module instance is held and
 * reused, while the static provideInstance and proxyProvideRemoteConfig give the component the
 * same path without a factory object.
 */
package ru.yandex.direct.remoteconfig;

import ru.yandex.telepathy.Telepathist;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final RemoteConfigModule module;

  private final Provider<Telepathist> telepathistProvider;

  public RemoteConfigModule_ProvideRemoteConfigFactory(RemoteConfigModule module,
      Provider<Telepathist> telepathistProvider) {
    this.module = module;
    this.telepathistProvider = telepathistProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideInstance(module, telepathistProvider);
  }

  public static RemoteConfigModule_ProvideRemoteConfigFactory create(RemoteConfigModule module,
      Provider<Telepathist> telepathistProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigFactory(module, telepathistProvider);
  }

  public static RemoteConfig provideInstance(RemoteConfigModule module,
      Provider<Telepathist> telepathistProvider) {
    return proxyProvideRemoteConfig(module, telepathistProvider.get());
  }

  public static RemoteConfig proxyProvideRemoteConfig(RemoteConfigModule instance,
      Telepathist telepathist) {
    // The module's result goes through Preconditions.e and is then returned as is.
    RemoteConfig config = instance.provideRemoteConfig(telepathist);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned null,
    // so a null config is not handed on to whatever injects it.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
