/*
 * Cancellation handler that forwards a Throwable (possibly null) to the wrapped function at most
 * once, however many times and from however many threads it is invoked.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCompletionHandler extends CancelHandler {
    /**
     * 0 until the first handle call, then 1. It is changed only through invokedUpdater.
     */
    private volatile int _invoked;
    public final Function1<Throwable, Unit> handler;
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, "_invoked");

    public OnceCompletionHandler(Function1<? super Throwable, Unit> function1) {
        this.handler = (Function1<Throwable, Unit>) function1;
        this._invoked = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void handle(Throwable th) {
        // compareAndSet lets exactly one caller change 0 to 1. Later or racing callers see 1 and
        // do nothing.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
