/*
 * Looks up an IndexedValue by integer index, trying the cache map first and then the array, with
 * IndexedValue.UNDEFINED for any index neither covers.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class IndexedLookupFunction
extends Lambda
implements Function1 {
    public final LookupCache cache;
    public final IndexedValue[] values;

    public IndexedLookupFunction(LookupCache lookupCache, IndexedValue[] indexedValueArray) {
        super(1);
        this.cache = lookupCache;
        this.values = indexedValueArray;
    }

    @Override
    public final Object invoke(Object object) {
        int n = ((Number)object).intValue();
        LookupCache lookupCache = this.cache;
        IndexedValue value;
        if (lookupCache != null) {
            Map<Integer, IndexedValue> entries = lookupCache.entries;
            if (entries != null) {
                value = entries.get(n);
                // A null cache, a null map or a missing entry falls through to the array.
                if (value != null) {
                    return value;
                }
            }
        }
        if (n >= 0) {
            IndexedValue[] values = this.values;
            Intrinsics.checkNotNullParameter(values, "<this>");
            // Example: with three values, indexes 0 to 2 hit the array, while -1 or 5 return
            // UNDEFINED.
            if (n <= values.length - 1) {
                return values[n];
            }
        }
        value = IndexedValue.UNDEFINED;
        return value;
    }
}
