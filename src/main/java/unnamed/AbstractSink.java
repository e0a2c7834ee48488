/*
 * Declares a sink that subclasses implement to emit a single value, or values drawn from an
 * iterator, each call carrying a continuation.
 */
package unnamed;

import kotlin.Unit;

import java.util.Iterator;

public abstract class AbstractSink<T> {
    public abstract void emit(Object object, Continuation2 continuation2);

    public abstract Object emitAll(Iterator<? extends T> iterator, Continuation2<? super Unit> continuation2);
}
