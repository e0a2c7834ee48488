package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterpolatorValidator extends Lambda implements Function1 {
    public static final InterpolatorValidator INSTANCE;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Boolean) (it instanceof EasingMode);
    }

    static {
        InterpolatorValidator validator = new InterpolatorValidator();
        INSTANCE = validator;
    }

    public InterpolatorValidator() {
        super(1);
    }
}
