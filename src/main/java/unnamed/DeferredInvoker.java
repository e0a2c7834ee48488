/*
 * Adapts a no-argument block into a one-argument function. The argument must be non-null but is
 * otherwise ignored, and each call runs the block and returns its result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredInvoker extends Lambda<Object> implements Function1<Object, Object> {
    public final Function0<Object> block;

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        return this.block.invoke();
    }

    public DeferredInvoker(final DeferredBlock block) {
        super(1);
        this.block = block;
    }
}
