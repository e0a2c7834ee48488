/*
 * One-argument function that writes its non-null string argument under "slots" in the map given at
 * construction, replacing any earlier value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SlotsParamSetter extends Lambda implements Function1 {
    public final Map<String, String> params;

    @Override
    public final Object invoke(Object value) {
        String slots = (String) value;
        Intrinsics.checkNotNullParameter(slots, "it");
        params.put("slots", slots);
        return Unit.INSTANCE;
    }

    /**
     * The map is held by reference, so each call changes the caller's map.
     */
    public SlotsParamSetter(LinkedHashMap params) {
        super(1);
        this.params = params;
    }
}
