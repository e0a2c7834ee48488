/*
 * One-argument function, shared through instance, that ignores its input and always returns
 * Boolean true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TrueLambda extends AbstractLambda implements Function1 {
    public final static TrueLambda instance;
    static {
        instance=new TrueLambda();
    }
    public TrueLambda(){
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return true;
    }
}
