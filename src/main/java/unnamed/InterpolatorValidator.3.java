package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class InterpolatorValidator extends Lambda implements Function1 {
    public static final InterpolatorValidator INSTANCE;

    @Override
    public final Object invoke(Object it) {
        // Returns a Boolean; null and non-Interpolator2 values give false.
        return it instanceof Interpolator2;
    }

    public InterpolatorValidator() {
        super(1);
    }

    static {
        InterpolatorValidator instance = new InterpolatorValidator();
        INSTANCE = instance;
    }
}
