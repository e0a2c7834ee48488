/*
 * A zero-argument function that returns the result of calling a on the stored object each time it
 * is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier extends Lambda implements Function0 {
    public final t45 function;

    public ValueSupplier(u45 manager) {
        super(0);
        this.function = manager;
    }

    @Override
    public final Object invoke() {
        return this.function.a();
    }
}
