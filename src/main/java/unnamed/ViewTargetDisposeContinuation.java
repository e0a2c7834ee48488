/*
 * A suspend body that detaches the request delegate held in holder.c and then clears that field.
 * When a delegate is present, it calls b(null) on the delegate's e_3 field. It then removes the
 * delegate's c target from d if that target is a LifecycleObserver, and removes the delegate
 * itself last. invoke creates a fresh instance and runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleObserver;

import coil.request.ViewTargetRequestDelegate;

@DebugMetadata(c = "coil.request.ViewTargetRequestManager$dispose$1", f = "ViewTargetRequestManager.kt", l = {}, m = "invokeSuspend")
public final class ViewTargetDisposeContinuation extends ts7 implements Function2 {
    public final vg8 holder;

    @Override
    public final Object invokeSuspend(Object obj) {
        na1.I(obj);
        vg8 viewTargetRequestManager = this.holder;
        ViewTargetRequestDelegate viewTargetRequestDelegate = viewTargetRequestManager.c;
        // With a null delegate the detach steps are skipped, so a repeat run only sets c to null
        // again.
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.e_3.b(null);
            sg8 viewTarget = viewTargetRequestDelegate.c;
            // removeObserver takes a LifecycleObserver, so the target is removed only when it
            // implements that interface.
            if (viewTarget instanceof LifecycleObserver) {
                viewTargetRequestDelegate.d.removeObserver((LifecycleObserver) viewTarget);
            }
            // The delegate is removed from the same d after its target, so neither stays
            // registered once c is cleared.
            viewTargetRequestDelegate.d.removeObserver(viewTargetRequestDelegate);
        }
        viewTargetRequestManager.c = null;
        return Unit.INSTANCE;
    }

    public ViewTargetDisposeContinuation(vg8 viewTargetRequestManager, Continuation<? super ViewTargetDisposeContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.holder = viewTargetRequestManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewTargetDisposeContinuation(this.holder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to e61, but create ignores its first argument; only the holder and the
        // continuation are carried over.
        return ((ViewTargetDisposeContinuation) (Object) create((e61) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
