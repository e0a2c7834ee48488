package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EasingModeValidator extends Lambda implements Function1 {
    public static final EasingModeValidator INSTANCE;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Boolean) (it instanceof EasingMode);
    }

    static {
        EasingModeValidator validator = new EasingModeValidator();
        INSTANCE = validator;
    }

    public EasingModeValidator() {
        super(1);
    }
}
