/*
 * Read-only property delegate that reports whether an experiment flag is on. It is true only when
 * the owning ExperimentFlag is enabled and its store holds true for the key.
 */
package unnamed;

import kotlin.properties.ReadOnlyProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FlagDelegate implements ReadOnlyProperty {
    public final StringBooleanConverterBase flag;
    public final ExperimentFlag owner;

    public FlagDelegate(ExperimentFlag experimentFlag, FlagKey flagKey) {
        this.owner = experimentFlag;
        this.flag = flagKey;
    }

    @Override
    public Object getValue(Object obj, KProperty kProperty) {
        ExperimentFlag owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        StringBooleanConverterBase flag = this.flag;
        Intrinsics.checkNotNullParameter(flag, "$flag");
        // The receiver and property must be non-null but are otherwise ignored.
        Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(kProperty, "<anonymous parameter 1>");
        // The store is read only when the owner is enabled; its value is unboxed as a Boolean.
        return owner.isEnabled() && (Boolean) owner.store.get(flag);
    }
}
