/*
 * A shared Function1 that takes a ScopeBuilder, wraps an UpdateListener spanning 0.0f to 1.0f in
 * an AnimationListenerWrapper, feeds it to the builder's block and returns Unit. Any other
 * argument type fails the cast, and null fails the Kotlin check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StyleBlockInvoker extends Lambda implements Function1 {
    public static final StyleBlockInvoker INSTANCE = new StyleBlockInvoker();

    public StyleBlockInvoker() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ScopeBuilder $this$invoke = (ScopeBuilder) o;
        Intrinsics.checkNotNullParameter($this$invoke, "$this$invoke");
        UpdateListener updateListener = new UpdateListener(0.0f, 1.0f, $this$invoke);
        AnimationListenerWrapper listenerWrapper = new AnimationListenerWrapper(updateListener);
        $this$invoke.block.invoke(listenerWrapper);
        return Unit.INSTANCE;
    }
}
