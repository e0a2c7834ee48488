/*
 * Read-only property delegate that looks up its key in the map of the owning MapHolder. Each read
 * goes to the map again, and a missing key gives whatever Map.get returns, which is null for
 * standard maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MapPropertyDelegate<K, V, T extends V> extends MapHolder.Delegate<K, V, T> implements ReadOnlyDelegate {

    public MapPropertyDelegate(FailureHandler<? extends K> failureHandler, int i) {
        super(failureHandler, i);
    }

    @Override
    public final Object getValue(Object obj, ValueContainer2 valueContainer2) {
        MapHolder thisRef = (MapHolder) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(valueContainer2, "property");
        return thisRef.getMap().get(this.key);
    }
}
