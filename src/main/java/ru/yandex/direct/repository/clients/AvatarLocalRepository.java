/*
 * In-memory avatar cache keyed by URL.
 */
package ru.yandex.direct.repository.clients;

import android.util.LruCache;

import androidx.annotation.NonNull;

import java.net.URL;

import ru.yandex.direct.repository.base.BaseLocalRepository;

public class AvatarLocalRepository implements BaseLocalRepository<URL, Avatar> {
    /**
     * Static, so every instance shares one cache. With LruCache's default entry size of 1 it holds
     * at most 10 avatars, and the least recently used one is evicted first.
     */
    private static final LruCache<URL, Avatar> BITMAP_CACHE = new LruCache<>(10);

    @Override
    public boolean containsActualData(@NonNull URL url) {
        return BITMAP_CACHE.get(url) != null;
    }

    @NonNull
    @Override
    public Avatar select(@NonNull URL url) {
        // On a miss LruCache.get yields null, so callers check containsActualData first.
        return BITMAP_CACHE.get(url);
    }

    @Override
    public void update(@NonNull URL url, @NonNull Avatar avatar) {
        BITMAP_CACHE.put(url, avatar);
    }
}
