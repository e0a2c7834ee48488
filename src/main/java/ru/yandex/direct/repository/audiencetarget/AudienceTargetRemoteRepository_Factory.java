/*
 * Dagger factory for AudienceTargetRemoteRepository, which depends on three things: a holder of
 * the IDirectApi5 client, the local interests repository and the remote retargeting-list
 * repository. create stores the three providers. get calls provideInstance, which resolves each
 * provider and constructs a new repository per call. newAudienceTargetRemoteRepository performs
 * the same construction for callers that already hold the resolved dependencies.
 */
package ru.yandex.direct.repository.audiencetarget;

import ru.yandex.direct.repository.dicts.InterestsLocalRepository;
import ru.yandex.direct.repository.retargetingList.RetargetingListRemoteRepository;
import ru.yandex.direct.web.ApiInstanceHolder;
import ru.yandex.direct.web.api5.IDirectApi5;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudienceTargetRemoteRepository_Factory implements Factory {
  /**
   * This provider yields the ApiInstanceHolder wrapper rather than the IDirectApi5 client itself,
   * so the repository receives the holder object.
   */
  private final Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider;

  private final Provider<InterestsLocalRepository> interestsLocalRepositoryProvider;

  private final Provider<RetargetingListRemoteRepository> retargetingListRemoteRepositoryProvider;

  public AudienceTargetRemoteRepository_Factory(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<InterestsLocalRepository> interestsLocalRepositoryProvider,
      Provider<RetargetingListRemoteRepository> retargetingListRemoteRepositoryProvider) {
    this.directApi5Provider = directApi5Provider;
    this.interestsLocalRepositoryProvider = interestsLocalRepositoryProvider;
    this.retargetingListRemoteRepositoryProvider = retargetingListRemoteRepositoryProvider;
  }

  @Override
  public AudienceTargetRemoteRepository get() {
    // All three providers have distinct generic types, so passing them in the wrong order here
    // fails to compile rather than miswiring at runtime.
    return provideInstance(directApi5Provider, interestsLocalRepositoryProvider,
        retargetingListRemoteRepositoryProvider);
  }

  public static AudienceTargetRemoteRepository_Factory create(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<InterestsLocalRepository> interestsLocalRepositoryProvider,
      Provider<RetargetingListRemoteRepository> retargetingListRemoteRepositoryProvider) {
    return new AudienceTargetRemoteRepository_Factory(directApi5Provider,
        interestsLocalRepositoryProvider, retargetingListRemoteRepositoryProvider);
  }

  public static AudienceTargetRemoteRepository newAudienceTargetRemoteRepository(
      ApiInstanceHolder<IDirectApi5> directApi5Holder,
      InterestsLocalRepository interestsLocalRepository,
      RetargetingListRemoteRepository retargetingListRemoteRepository) {
    return new AudienceTargetRemoteRepository(directApi5Holder, interestsLocalRepository, retargetingListRemoteRepository);
  }

  public static AudienceTargetRemoteRepository provideInstance(
      Provider<ApiInstanceHolder<IDirectApi5>> directApi5Provider,
      Provider<InterestsLocalRepository> interestsLocalRepositoryProvider,
      Provider<RetargetingListRemoteRepository> retargetingListRemoteRepositoryProvider) {
    // The three providers are resolved left to right on every call, and nothing is stored between
    // calls.
    return new AudienceTargetRemoteRepository(directApi5Provider.get(), interestsLocalRepositoryProvider.get(), retargetingListRemoteRepositoryProvider.get());
  }
}
