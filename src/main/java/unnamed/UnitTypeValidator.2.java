package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnitTypeValidator extends Lambda implements Function1 {

    public static final UnitTypeValidator INSTANCE = new UnitTypeValidator();

    public UnitTypeValidator() {
        super(1);
    }

    /**
     * Accepts only SizeUnit instances, and is passed to unitParser as its validator.
     */
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof SizeUnit;
    }
}
