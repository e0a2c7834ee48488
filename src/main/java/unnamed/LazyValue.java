/*
 * Holds a value computed on first access. getValue runs the initializer once, caches the result
 * and drops the initializer. Serialization writes the resolved value instead of the lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LazyValue<T> implements ValueHolder2<T>, Serializable {
    public Function0<? extends T> initializer;
    /**
     * Holds the UNINITIALIZED sentinel until the first getValue. A null result from the
     * initializer is stored as is and is not computed again.
     */
    public Object value;

    public LazyValue(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = SharedFlowFactory.UNINITIALIZED;
    }

    /**
     * Serialization goes through this replacement, so writing the object forces initialization
     * first.
     */
    private final Object writeReplace() {
        return new ResolvedLazy<>(getValue());
    }

    @Override
    public final T getValue() {
        if (this.value == SharedFlowFactory.UNINITIALIZED) {
            Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            // Clearing the initializer releases whatever it captured. This is safe because value
            // no longer holds the sentinel, so this branch is not entered again.
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public final String toString() {
        // toString reports the uninitialized state without running the initializer.
        if (!(this.value != SharedFlowFactory.UNINITIALIZED)) {
            return "Lazy value not initialized yet.";
        }
        return String.valueOf(getValue());
    }
}
