/*
 * One-argument Kotlin function that ignores its input and returns null; reading index forces this
 * class to initialize.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NullReturningLambda extends Lambda implements Function1 {
    public final static int index;
    static {
        index = 0;
        new NullReturningLambda();
    }
    public NullReturningLambda(){
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
