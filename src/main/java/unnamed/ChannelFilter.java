package unnamed;

/**
 * accepts tests a value, and emit passes it on as a suspending call with a continuation.
 */
public interface ChannelFilter<T> extends i57<T>, x73<T> {
    boolean accepts(T t);

    @Override
    Object emit(T t, g51<? super a78> continuation);
}
