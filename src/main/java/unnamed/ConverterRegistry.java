/*
 * Caches load paths keyed by a triple of classes. register stores each entry under a new
 * MultiClassKey while holding the cache's lock, and substitutes a shared placeholder path when
 * none is given.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterRegistry {
    public static final LoadPath<?, ?, ?> fallbackFactory;
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> lookupKey = new AtomicReference<>();

    static {
        Class cls = Object.class;
        // The placeholder uses Object for all three classes, with a single decode path that has no
        // decoders and a UnitTranscoder.
        List decodePaths = Collections.singletonList(new DecodePath(cls, cls, cls, Collections.emptyList(), new UnitTranscoder(), null));
        fallbackFactory = new LoadPath(cls, cls, cls, decodePaths, null);
    }

    public final void register(Class<?> cls, Class<?> cls2, Class<?> cls3, @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized (this.cache) {
            // A null loadPath is stored as fallbackFactory, so the cache never holds null.
            // Registering the same three classes again replaces the earlier entry.
            this.cache.put(new MultiClassKey(cls, cls2, cls3), loadPath == null ? fallbackFactory : loadPath);
        }
    }
}
