package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableDelegate<V> implements ValueDelegate {
    public V value;

    public ObservableDelegate(V v) {
        this.value = v;
    }

    public final void setValue(Object obj, Object obj2, ValueContainer2 valueContainer2) {
        Intrinsics.checkNotNullParameter(valueContainer2, "property");
        // afterChange runs after the new value is stored, so an override that reads value sees the
        // new one. The base version only null-checks the property.
        this.value = (V) obj2;
        afterChange(valueContainer2);
    }

    @Override // unnamed.ValueDelegate
    public final Object getValue(Object obj, ValueContainer2 valueContainer2) {
        Intrinsics.checkNotNullParameter(valueContainer2, "property");
        return this.value;
    }

    public void afterChange(ValueContainer2 valueContainer2) {
        Intrinsics.checkNotNullParameter(valueContainer2, "property");
    }
}
