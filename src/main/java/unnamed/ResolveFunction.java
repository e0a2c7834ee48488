/*
 * Exposes resolve on a given ResultCallback2 as a one-argument Kotlin function, so the callback
 * can be passed where a Function1 is expected. invoke forwards its argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveFunction extends FunctionReferenceImpl implements Function1 {

    public ResolveFunction(ResultCallback2 resultCallback) {
        super(1,
                resultCallback,
                ResultCallback2.class,
                "resolve",
                "resolve(Ljava/lang/Object;)V",
                0);
    }

    @Override
    public final Object invoke(Object p0) {
        ((ResultCallback2) this.receiver).resolve(p0);
        return Unit.INSTANCE;
    }
}
