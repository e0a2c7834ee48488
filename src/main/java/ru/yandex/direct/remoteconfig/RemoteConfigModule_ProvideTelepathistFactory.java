package ru.yandex.direct.remoteconfig;

import android.content.Context;

import ru.yandex.telepathy.Telepathist;

import unnamed.Provider2;
import unnamed.fz4;

/**
 * Factory for the Telepathist binding. Each get() hands the module the Context that the provider
 * currently returns.
 */
public final class RemoteConfigModule_ProvideTelepathistFactory implements Provider2<Telepathist> {
  private final RemoteConfigModule module;

  private final Provider2<Context> contextProvider;

  public RemoteConfigModule_ProvideTelepathistFactory(RemoteConfigModule module,
      Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Telepathist get() {
    return provideInstance(module, contextProvider);
  }

  public static RemoteConfigModule_ProvideTelepathistFactory create(RemoteConfigModule module,
      Provider2<Context> contextProvider) {
    return new RemoteConfigModule_ProvideTelepathistFactory(module, contextProvider);
  }

  public static Telepathist provideInstance(RemoteConfigModule module,
      Provider2<Context> contextProvider) {
    return proxyProvideTelepathist(module, contextProvider.get());
  }

  /**
   * Takes an already-resolved Context. The module's result goes through fz4.e and is returned
   * unchanged.
   */
  public static Telepathist proxyProvideTelepathist(RemoteConfigModule instance, Context context) {
    Telepathist telepathist = instance.provideTelepathist(context);
    fz4.e(telepathist);
    return telepathist;
  }
}
