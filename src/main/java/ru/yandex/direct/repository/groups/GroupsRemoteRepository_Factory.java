/*
 * Dagger factory for GroupsRemoteRepository, built from an API holder provider and a PerfRecorder
 * provider. get resolves both and calls the constructor, so each call yields a new instance.
 * create and newGroupsRemoteRepository offer the same wiring as static calls.
 */
package ru.yandex.direct.repository.groups;

import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupsRemoteRepository_Factory implements Factory {
   /**
    * Supplies the holder, not the API itself; the repository reaches the API through its base
    * class.
    */
   private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

   private final Provider<PerfRecorder> perfRecorderProvider;

   public GroupsRemoteRepository_Factory(
         Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
         Provider<PerfRecorder> perfRecorderProvider) {
      this.directApi5Provider = directApi5Provider;
      this.perfRecorderProvider = perfRecorderProvider;
   }

   @Override
   public GroupsRemoteRepository get() {
      // Shares provideInstance with the static path so both build the repository alike.
      return provideInstance(directApi5Provider, perfRecorderProvider);
   }

   public static GroupsRemoteRepository_Factory create(
         Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
         Provider<PerfRecorder> perfRecorderProvider) {
      return new GroupsRemoteRepository_Factory(directApi5Provider, perfRecorderProvider);
   }

   /** Proxies {@link GroupsRemoteRepository#GroupsRemoteRepository(ApiInstanceHolder, PerfRecorder)}. */
   public static GroupsRemoteRepository newGroupsRemoteRepository(
         ApiInstanceHolder<IDirectApi5> directApiApiInstanceHolder,
         PerfRecorder perfRecorder) {
      return new GroupsRemoteRepository(directApiApiInstanceHolder, perfRecorder);
   }

   public static GroupsRemoteRepository provideInstance(
         Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
         Provider<PerfRecorder> perfRecorderProvider) {
      // Each provider is resolved once per build, the holder first.
      return new GroupsRemoteRepository(directApi5Provider.get(), perfRecorderProvider.get());
   }
}
