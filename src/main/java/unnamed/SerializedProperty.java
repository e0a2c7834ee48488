/*
 * Named value adapter whose behaviour comes entirely from injected functions. One function decodes
 * a stored data item into a value and another encodes a value back. Two suppliers provide the
 * strict and the non-strict resolution. The name and initial value go to the parent adapter, and
 * an original object is kept alongside them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SerializedProperty extends NamedValueAdapter<Object> {
    public final Function1<DataItem, Object> decoder;

    public final Function0<Object> defaultGetter;

    public final Function1<Object, DataItem> encoder;

    /**
     * Checked for null at construction, unlike the injected functions.
     */
    public final Object original;

    public final Function0<Object> valueGetter;

    public SerializedProperty(String name, Object initialValue, Object original, NonNullValueSupplier valueGetter, DefaultValueSupplier defaultGetter, JsonMapperFunction decoder, ValueEncoder encoder) {
        super(name, initialValue);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        this.valueGetter = valueGetter;
        this.defaultGetter = defaultGetter;
        this.decoder = decoder;
        this.encoder = encoder;
    }

    @Override
    public Object readFrom(DataItem json) {
        Intrinsics.checkNotNullParameter(json, "json");
        return (Object) decoder.invoke(json);
    }

    @Override
    public DataItem encode(Object obj) {
        // A null value is rejected before the encoder runs.
        Intrinsics.checkNotNullParameter(obj, "value");
        return encoder.invoke(obj);
    }

    @Override
    public Object resolveStrict() {
        return valueGetter.invoke();
    }

    @Override
    public Object resolveNonStrict() {
        // Non-strict resolution goes to the default supplier, while strict resolution goes to the
        // value supplier.
        return defaultGetter.invoke();
    }
}
