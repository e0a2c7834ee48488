/*
 * Adapts a one-argument block to a three-argument promise callback. invoke checks that the scope,
 * resolve and reject are non-null, wraps resolve and reject in a PromiseResolver, passes that to
 * the stored block and returns Unit. The scope is only checked and never passed on. The
 * constructor casts body to Function1, so a body that does not implement it throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PromiseBlock extends Lambda implements Function3 {
    public final Function1<Function1<? super Promise<Object>, Unit>, Unit> block;

    public PromiseBlock(PromiseBody body) {
        super(3);
        this.block = (Function1<Function1<? super Promise<Object>, Unit>, Unit>) (Function1) body;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        final PromiseScope promiseScope = (PromiseScope) t1;
        final Function1 success = (Function1) t2;
        final Function1 reject = (Function1) t3;
        Intrinsics.checkNotNullParameter(promiseScope, "$this$promise");
        Intrinsics.checkNotNullParameter(success, "resolve");
        Intrinsics.checkNotNullParameter(reject, "reject");
        this.block.invoke(new PromiseResolver(success, reject));
        return Unit.INSTANCE;
    }
}
