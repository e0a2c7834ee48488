/*
 * A callback for MapUtils.forEach that copies each string pair into the target map.
 * EventReporter.dispatchEvent uses it to merge stored params into an event.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamsMapper extends Lambda implements Function2 {

    public final Map<String, Object> map;

    public ParamsMapper(final LinkedHashMap map) {
        super(2);
        this.map = map;
    }

    @Override
    public final Object invoke(final Object rawValue, final Object rawKey) {
        // The first argument is the value and the second is the key. Swapping them would write
        // keys and values in reversed roles.
        final String value = (String) rawValue;
        final String key = (String) rawKey;
        Intrinsics.checkNotNullParameter(value, "v");
        Intrinsics.checkNotNullParameter(key, "k");
        MapUtils.put(this.map, key, value);
        return Unit.INSTANCE;
    }
}
