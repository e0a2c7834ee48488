/*
 * Zero-argument function that returns, on every call, the value given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConstantValue extends Lambda<Object> implements Function0<Object> {
    public final Object value;

    @Override
    public final Object invoke() {
        return this.value;
    }

    public ConstantValue(Object value) {
        super(0);
        this.value = value;
    }
}
