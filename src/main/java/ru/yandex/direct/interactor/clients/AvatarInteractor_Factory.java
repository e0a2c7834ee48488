/*
 * Creates AvatarInteractor instances for dependency injection from providers of a local avatar
 * repository, a remote avatar repository and two schedulers. create only stores the four providers
 * in a factory. Its get resolves every provider afresh through provideInstance and builds a new
 * interactor on each call, so this factory keeps no instance of its own. newAvatarInteractor takes
 * already resolved values and skips the providers.
 */
package ru.yandex.direct.interactor.clients;

import java.net.URL;

import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.clients.Avatar;
import ru.yandex.direct.repository.clients.AvatarRemoteRepository;

import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class AvatarInteractor_Factory implements Provider {
    private final Provider<BaseLocalRepository<URL, Avatar>> localRepoProvider;

    private final Provider<AvatarRemoteRepository> remoteRepoProvider;

    /**
     * The IO and network scheduler providers share one type, so the compiler cannot catch them
     * being swapped; only argument order tells them apart.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> networkSchedulerProvider;

    public AvatarInteractor_Factory(Provider<BaseLocalRepository<URL, Avatar>> localRepoProvider,
                                        Provider<AvatarRemoteRepository> remoteRepoProvider,
                                        Provider<Scheduler> ioSchedulerProvider,
                                        Provider<Scheduler> networkSchedulerProvider) {
        this.localRepoProvider = localRepoProvider;
        this.remoteRepoProvider = remoteRepoProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
    }

    @Override
    public AvatarInteractor get() {
        // Each call produces a distinct interactor, so state such as the map of pending loads is
        // not shared between instances obtained here.
        return provideInstance(localRepoProvider, remoteRepoProvider, ioSchedulerProvider, networkSchedulerProvider);
    }

    public static AvatarInteractor provideInstance(
            Provider<BaseLocalRepository<URL, Avatar>> localRepoProvider,
            Provider<AvatarRemoteRepository> remoteRepoProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> networkSchedulerProvider) {
        // Values are taken in constructor order: local repository, remote repository, IO
        // scheduler, network scheduler.
        return new AvatarInteractor(
                localRepoProvider.get(),
                remoteRepoProvider.get(),
                ioSchedulerProvider.get(),
                networkSchedulerProvider.get());
    }

    public static AvatarInteractor_Factory create(
            Provider<BaseLocalRepository<URL, Avatar>> localRepoProvider,
            Provider<AvatarRemoteRepository> remoteRepoProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> networkSchedulerProvider) {
        return new AvatarInteractor_Factory(
                localRepoProvider,
                remoteRepoProvider,
                ioSchedulerProvider,
                networkSchedulerProvider);
    }

    /**
     * Builds the interactor directly from resolved dependencies, with no provider lookups.
     */
    public static AvatarInteractor newAvatarInteractor(
            BaseLocalRepository<URL, Avatar> localRepository,
            AvatarRemoteRepository remoteRepository,
            Scheduler ioScheduler,
            Scheduler networkScheduler) {
        return new AvatarInteractor(localRepository, remoteRepository, ioScheduler, networkScheduler);
    }
}
