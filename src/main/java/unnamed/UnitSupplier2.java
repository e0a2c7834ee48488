/*
 * A shared no-argument function that does nothing and returns Unit, for use wherever a Function0
 * callback is required.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier2 extends Lambda implements Function0 {
    public static final UnitSupplier2 INSTANCE = new UnitSupplier2();

    public UnitSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
