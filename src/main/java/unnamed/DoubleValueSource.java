package unnamed;

public final class DoubleValueSource implements Template {
    /**
     * Carries no state; the constructor only hands value to Intrinsics.f.
     */
    public DoubleValueSource(Expression2<Double> value) {
        Intrinsics.f(value, "value");
    }
}
