package unnamed;

public abstract class StringPredicate2 {
    /**
     * Whether the predicate is enabled is fixed at construction.
     */
    public final boolean enabled;

    public StringPredicate2(boolean bl) {
        this.enabled = bl;
    }

    public abstract boolean matches(String value);
}
