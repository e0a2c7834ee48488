package unnamed;

/**
 * Base for holders typed U that keep a source of type T.
 */
public abstract class MappedValueHolder<T, U> extends gh5<U> {
    public final gm5<T> source;

    public MappedValueHolder(gm5<T> source) {
        this.source = source;
    }
}
