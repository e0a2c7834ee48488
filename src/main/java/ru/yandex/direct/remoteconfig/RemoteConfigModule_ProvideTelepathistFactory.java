/*
 * Dagger factory that gets a Telepathist by passing a Context from its provider to
 * RemoteConfigModule.provideTelepathist, which calls TelepathyBureau.hireTelepathist. Nothing is
 * memoised here, so whether repeated get calls share one Telepathist depends on the component's
 * scoping and on hireTelepathist.
 */
package ru.yandex.direct.remoteconfig;

import android.content.Context;

import ru.yandex.telepathy.Telepathist;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideTelepathistFactory implements Factory<Telepathist> {
  private final RemoteConfigModule module;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvideTelepathistFactory(RemoteConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Telepathist get() {
    return provideInstance(module, contextProvider);
  }

  public static RemoteConfigModule_ProvideTelepathistFactory create(RemoteConfigModule module,
      Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvideTelepathistFactory(module, contextProvider);
  }

  public static Telepathist provideInstance(RemoteConfigModule module,
      Provider<Context> contextProvider) {
    return proxyProvideTelepathist(module, contextProvider.get());
  }

  /**
   * Takes an already-resolved Context. The module's result goes through Preconditions.e and is returned
   * unchanged.
   */
  public static Telepathist proxyProvideTelepathist(RemoteConfigModule instance, Context context) {
    Telepathist telepathist = instance.provideTelepathist(context);
    // A null from the module is turned into a NullPointerException here, at provision, instead of
    // surfacing later inside RemoteConfig or the interactor.
    Preconditions.checkNotNullFromProvides(telepathist);
    return telepathist;
  }
}
