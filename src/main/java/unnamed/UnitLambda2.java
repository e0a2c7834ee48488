/*
 * Two-argument Kotlin function that ignores both inputs and returns Unit; reading index forces
 * this class's static initializer to run.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitLambda2 extends Lambda implements Function2 {
    public final static int index;
    static {
        index=0;
        new UnitLambda2();
    }
    public UnitLambda2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Unit.INSTANCE;
    }
}
