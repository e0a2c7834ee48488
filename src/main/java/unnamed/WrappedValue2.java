/*
 * Pairs a fixed value with a PropertyName and returns the value unchanged from getValue.
 */
package unnamed;

public final class WrappedValue2 extends NamedBase implements ValueSource {
    public final Object value;

    public WrappedValue2(Object obj, PropertyName internalName) {
        super(internalName);
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
