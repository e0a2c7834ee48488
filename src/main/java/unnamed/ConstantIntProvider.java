/*
 * Int source that returns the value fixed at construction on every call; release has no effect.
 */
package unnamed;

public final class ConstantIntProvider implements IntValueSource {
    public final int value;

    public ConstantIntProvider(int value) {
        super();
        this.value = value;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
