/*
 * Base for factories holding a read-only map from keys to providers; Builder collects entries in
 * insertion order.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProviderFactory<K, V, V2> implements dagger.internal.Factory {
    public final Map<K, Provider<V>> providers;

    public static abstract class Builder<K, V, V2> {
        /**
         * Capacity (int)(5 / 0.75) + 1 = 7, so five entries fit under the default load factor
         * without a resize.
         */
        public final LinkedHashMap<K, Provider<V>> map = new LinkedHashMap<>((int) (5 / 0.75f) + 1);
    }

    public MapProviderFactory(LinkedHashMap linkedHashMap) {
        this.providers = Collections.unmodifiableMap(linkedHashMap);
    }
}
