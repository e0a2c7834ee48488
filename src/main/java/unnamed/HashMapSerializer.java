/*
 * Serializes HashMap values on the iu4 base: the constructor null-checks the key and value
 * serializers and builds a do3 descriptor from their descriptors, while the overrides supply
 * sizes, entry iteration, a new empty HashMap from a() and an h step that returns its argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HashMapSerializer<K, V> extends iu4 {

    public final do3 descriptor;

    public HashMapSerializer(ad4 kSerializer, ad4 vSerializer) {
        super(kSerializer, vSerializer);
        Intrinsics.checkNotNullParameter(kSerializer, "kSerializer");
        Intrinsics.checkNotNullParameter(vSerializer, "vSerializer");
        this.descriptor = new do3(kSerializer.getDescriptor(), vSerializer.getDescriptor());
    }

    @Override
    public final int b(Object obj) {
        HashMap hashMap = (HashMap) obj;
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // Counts keys and values separately, so a map of 3 entries gives 6.
        return hashMap.size() * 2;
    }

    @Override
    public final Iterator c(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Each entry carries one key together with its value.
        return map.entrySet().iterator();
    }

    @Override
    public final int d(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.size();
    }

    // Always fails.
    @Override
    public final Object g(Object obj) {
        Intrinsics.checkNotNullParameter(null, "<this>");
        throw null;
    }

    @Override
    public final Object h(Object obj) {
        HashMap hashMap = (HashMap) obj;
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        // Returns the same HashMap object rather than a copy.
        return hashMap;
    }

    @Override
    public final Object a() {
        // A new empty HashMap on every call.
        return new HashMap();
    }

    @Override
    public j27 getDescriptor() {
        return this.descriptor;
    }
}
