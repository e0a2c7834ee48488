/*
 * Three-argument Kotlin function, shared through its static instance, that ignores all of its
 * inputs and always returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UnitLambda3 extends Lambda implements Function3 {
    public final static UnitLambda3 instance;
    static {
        instance=new UnitLambda3();
    }
    public UnitLambda3(){
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return Unit.INSTANCE;
    }

}
