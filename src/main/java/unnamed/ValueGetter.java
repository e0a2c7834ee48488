package unnamed;

/**
 * Every invoke returns the same ValueHolder given at construction.
 */
public final class ValueGetter extends df4 implements pa3 {
    public final ValueHolder value;

    public ValueGetter(ValueHolder valueHolder) {
        super(0);
        this.value = valueHolder;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
