package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns true only when the value is a SizeUnit. Callers pass it to their unit parser as its
 * validator.
 */
public final class UnitTypeValidator extends Lambda implements Function1 {
    public static final UnitTypeValidator INSTANCE = new UnitTypeValidator();

    public UnitTypeValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it instanceof SizeUnit);
    }
}
