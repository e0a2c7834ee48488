/*
 * Callback that copies one named raw value into a shared extras map, converting it to a
 * Serializable first and dropping values that have no serializable form.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BundleFiller extends Lambda implements Function2 {
    public final Map<String, Object> extras;

    public BundleFiller(LinkedHashMap extras) {
        super(2);
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        RawValue value = (RawValue) o;
        String k = (String) o1;
        Intrinsics.checkNotNullParameter(value, "v");
        Intrinsics.checkNotNullParameter(k, "k");
        // A null conversion result skips the key entirely, so the map gains no entry rather than a
        // null value. Because the constructor takes a LinkedHashMap, entries keep the order of the
        // calls.
        Serializable serializable = ValueFormatter2.toSerializable(value);
        if (serializable != null) {
            MapUtils.put(this.extras, k, serializable);
        }
        return Unit.INSTANCE;
    }
}
