/*
 * Read-only delegate for a property on a View; it returns the value given at construction and also
 * holds a converter function.
 */
package unnamed;

import kotlin.properties.ReadOnlyProperty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

public final class ViewValueDelegate<T> implements ReadOnlyProperty {
    public final Function1<T, T> converter;
    public T value;

    public ViewValueDelegate(Function1 converter, Integer initialValue) {
        this.value = (T) initialValue;
        this.converter = converter;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        // The receiver is cast to View, so a delegate used on a non-View owner fails with
        // ClassCastException before any value is returned.
        Intrinsics.checkNotNullParameter((View) thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }
}
