/*
 * Builds AudienceTargetsInteractor instances from four injected providers: a local repository, a
 * remote repository and two schedulers. The constructor or create keeps the providers, and each
 * get() passes them to provideInstance, which reads one value from each and calls the constructor.
 * newAudienceTargetsInteractor skips providers for callers that already hold the four values.
 */
package ru.yandex.direct.interactor.audiencetargets;

import ru.yandex.direct.repository.audiencetarget.AudienceTargetLocalRepository;
import ru.yandex.direct.repository.audiencetarget.AudienceTargetRemoteRepository;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class AudienceTargetsInteractor_Factory implements Provider {
  private final Provider<AudienceTargetLocalRepository> localRepoProvider;

  private final Provider<AudienceTargetRemoteRepository> remoteRepoProvider;

  /**
   * The two scheduler providers share one type, so their order in every call here must match the
   * interactor constructor's parameter order; swapping them still compiles but swaps the I/O and
   * network schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  public AudienceTargetsInteractor_Factory(
      Provider<AudienceTargetLocalRepository> localRepoProvider,
      Provider<AudienceTargetRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.localRepoProvider = localRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  public static AudienceTargetsInteractor provideInstance(
      Provider<AudienceTargetLocalRepository> localRepoProvider,
      Provider<AudienceTargetRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    // Each provider is read once per call, in constructor argument order, and a new interactor is
    // built every time, so get() never hands back a shared instance.
    return new AudienceTargetsInteractor(
        localRepoProvider.get(),
        remoteRepoProvider.get(),
        ioSchedulerProvider.get(),
        networkSchedulerProvider.get());
  }

  @Override
  public AudienceTargetsInteractor get() {
    return provideInstance(
        localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  public static AudienceTargetsInteractor_Factory create(
      Provider<AudienceTargetLocalRepository> localRepoProvider,
      Provider<AudienceTargetRemoteRepository> remoteRepoProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new AudienceTargetsInteractor_Factory(
        localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
  }

  public static AudienceTargetsInteractor newAudienceTargetsInteractor(
      AudienceTargetLocalRepository localRepo,
      AudienceTargetRemoteRepository remoteRepo,
      Scheduler ioScheduler,
      Scheduler networkScheduler) {
    return new AudienceTargetsInteractor(localRepo, remoteRepo, ioScheduler, networkScheduler);
  }
}
