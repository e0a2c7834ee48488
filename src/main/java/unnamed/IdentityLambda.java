/*
 * One-argument Kotlin function that returns its argument unchanged; reading index forces this
 * class's static initializer to run.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IdentityLambda extends Lambda<Object> implements Function1<Object,Object> {
    public final static int index;
    static {
        index=0;
        new IdentityLambda();
    }
    public IdentityLambda(){
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return it;
    }
}
