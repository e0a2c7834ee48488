/*
 * Wraps a ValueProvider as a zero-argument Kotlin function; each invoke calls provide afresh and
 * passes the result through ValueWrappers.wrap.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredValue extends Lambda implements Function0<Object> {
    public final ValueProvider source;

    public DeferredValue(ValueProvider value) {
        super(0);
        this.source = value;
    }

    @Override
    public final Object invoke() {
        return ValueWrappers.wrap(source.provide());
    }
}
