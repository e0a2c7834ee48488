package unnamed;

import kotlin.properties.ReadOnlyProperty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

public final class ViewValueDelegate<T> implements ReadOnlyProperty {
    public final Function1<T, T> converter;
    public T value;

    public ViewValueDelegate(Function1 function1, Integer initialValue) {
        this.value = (T) initialValue;
        this.converter = function1;
    }

    /**
     * thisRef must be a View, or the cast throws; the converter is not applied on read.
     */
    @Override
    public final Object getValue(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter((View) obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return this.value;
    }
}
