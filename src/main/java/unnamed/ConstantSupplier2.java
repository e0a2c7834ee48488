/*
 * A no-argument function whose shared INSTANCE reads and returns Defaults.defaultValue on every
 * invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier2 extends Lambda implements Function0 {
    public static final ConstantSupplier2 INSTANCE = new ConstantSupplier2();

    public ConstantSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults.defaultValue;
    }
}
