package unnamed;

import kotlin.Unit;

/**
 * Subclasses implement handle, which receives an Unit result and its ReadObjectContinuation.
 */
public abstract class ResultHandler<T, R> {
    public abstract void handle(Unit result, ReadObjectContinuation continuation);
}
