/*
 * A zero-argument Kotlin function with no effect, for any place that needs a Function0 callback
 * whose result is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One shared instance whose invoke always returns Unit.INSTANCE.
 */
public final class UnitSupplier3 extends Lambda implements Function0 {
    public static final UnitSupplier3 INSTANCE = new UnitSupplier3();

    public UnitSupplier3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
