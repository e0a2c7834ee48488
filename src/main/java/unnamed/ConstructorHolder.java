package unnamed;

public final class ConstructorHolder {
    public ConstructorHolder() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    @Deprecated
    public ConstructorHolder(int value) {
    }
}
