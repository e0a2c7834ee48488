/*
 * Two-argument callback that turns its second argument into a key with keyTransform and adds the
 * first argument under that key in the map via MultiMapUtils.add. So the value comes first and the
 * key source second.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapKeyPutter extends Lambda implements Function2 {
    public final Map<Object, Object> map;
    public final Function1<Object, Object> keyTransform;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object key = this.keyTransform.invoke(obj2);
        MultiMapUtils.add(this.map, key, obj);
        return Unit.INSTANCE;
    }

    public MapKeyPutter(LinkedHashMap linkedHashMap, KeySelector keySelector) {
        super(2);
        this.map = linkedHashMap;
        // The KeySelector must implement Function1; otherwise this cast throws ClassCastException
        // when the object is constructed.
        this.keyTransform = (Function1<Object, Object>) (Function1) keySelector;
    }
}
