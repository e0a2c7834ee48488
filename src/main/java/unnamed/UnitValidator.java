/*
 * Predicate returning true only for SizeUnit instances; DimensionTemplate pairs it with a default
 * unit to validate unit values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitValidator extends Lambda implements Function1 {
    public static final UnitValidator INSTANCE = new UnitValidator();

    public UnitValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return obj instanceof SizeUnit;
    }
}
