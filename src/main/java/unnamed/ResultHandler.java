package unnamed;

/**
 * Subclasses implement handle, which receives an a78 result and its ReadObjectContinuation.
 */
public abstract class ResultHandler<T, R> {
    public abstract void handle(a78 result, ReadObjectContinuation continuation);
}
