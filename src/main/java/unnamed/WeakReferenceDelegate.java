/*
 * Read-only property delegate that returns whatever its weak reference still holds.
 */
package unnamed;

import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.lang.ref.WeakReference;

public final class WeakReferenceDelegate<T> implements ReadOnlyProperty {
    public WeakReference<T> weakValue = null;

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        WeakReference<T> weakReference = this.weakValue;
        // Null comes back both when no reference was ever stored and when the referent has been
        // garbage-collected, so callers cannot tell the two apart.
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }
}
