/*
 * Loads avatars by URL through the caching base class and keeps at most one pending load per URL
 * in a map. loadAvatar holds the object's lock while it either returns the Single already stored
 * for a URL or builds, stores and returns a new one. That Single removes its own entry once it
 * succeeds or fails, so a later call for the same URL starts a new load. inProgress exposes the
 * URLs currently in the map.
 */
package ru.yandex.direct.interactor.clients;

import androidx.annotation.NonNull;

import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.clients.Avatar;
import ru.yandex.direct.repository.clients.AvatarRemoteRepository;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnEvent;

public class AvatarInteractor extends BaseCachingInteractor<URL, URL, Avatar> {
    @NonNull
    private final Map<URL, Single<Avatar>> mLoadInProgress = new HashMap<>();

    public AvatarInteractor(@NonNull BaseLocalRepository<URL, Avatar> localRepository,
                            @NonNull AvatarRemoteRepository remoteRepository,
                            @NonNull Scheduler ioScheduler,
                            @NonNull Scheduler networkScheduler) {
        super(localRepository, remoteRepository, ioScheduler, networkScheduler);
    }

    @NonNull
    public synchronized Single<Avatar> loadAvatar(@NonNull URL url) {
        Single<Avatar> inProgress = mLoadInProgress.get(url);

        if (inProgress != null) {
            return inProgress;
        }

        // Once the load ends, successfully or not, the URL is no longer in progress.
        Single<Avatar> loading = new SingleDoOnEvent<>(fetchIfAbsent(url, url),
                (avatar, throwable) -> {
                    // This callback runs on whichever thread delivers the result, so it takes the
                    // same monitor as loadAvatar before touching the map.
                    synchronized (this) {
                        mLoadInProgress.remove(url);
                    }
                });

        mLoadInProgress.put(url, loading);
        return loading;
    }

    @NonNull
    public Collection<URL> inProgress() {
        return mLoadInProgress.keySet();
    }
}
