/*
 * Two-argument function that, for a key, runs the given value set through xz.o with a
 * TransformFunction built from that key's entry in cache, then updates store from the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CachedValuesUpdater extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object cachedValues, Object key_) {
        ValueSet<String> cachedTwoStrings = (ValueSet<String>) cachedValues;
        String key = (String) key_;
        Intrinsics.checkNotNullParameter(cachedTwoStrings, "cachedValues");
        Intrinsics.checkNotNullParameter(key, "key");
        ValueSet<String> previousValues = this.cache.get(key);
        // A key absent from cache is treated as having an empty set.
        if (previousValues == null) {
            previousValues = new ValueSet<>(0);
        }

        Set<String> keySet = cachedTwoStrings.values;
        ArrayList<String> outList = xz.o(ArrayConversionsKt.toList(keySet), new TransformFunction(previousValues));
        ValueSet<String> intersection = new ValueSet<>(outList);
        // An empty result removes the key from store; a result smaller than the input is put with
        // the set first and the key second; a result no smaller than the input leaves store
        // unchanged.
        if (intersection.values.size() == 0) {
            this.store.remove(key);
        } else if (intersection.values.size() < keySet.size()) {
            this.store.put(intersection, key);
        }

        return Unit.INSTANCE;
    }

    public CachedValuesUpdater(final LinkedHashMap<String, ValueSet<String>> cache,
                        final CacheStore store) {
        super(2);
        this.cache = cache;
        this.store = store;
    }

    public final Map<String, ValueSet<String>> cache;

    public final CacheStore store;
}
