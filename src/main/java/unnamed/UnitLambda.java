/*
 * One-argument Kotlin function that ignores its input and returns Unit; reading index forces this
 * class to initialize.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitLambda extends Lambda implements Function1 {
    public final static int index;
    static {
        index=0;
        new UnitLambda();
    }
    public UnitLambda(){
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return Unit.INSTANCE;
    }

}
