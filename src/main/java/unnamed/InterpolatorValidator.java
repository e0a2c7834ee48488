package unnamed;

public final class InterpolatorValidator extends Lambda implements Function1 {
    public static final InterpolatorValidator INSTANCE = new InterpolatorValidator();

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "");
        return it instanceof EasingMode;
    }

    public InterpolatorValidator() {
        super(1);
    }
}
