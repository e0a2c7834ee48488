/*
 * Suspends until a view is about to be drawn, using a ViewTreeObserver pre-draw listener to resume
 * the coroutine. The stored preDraw flag and the view together define equality, and both are
 * exposed through the ViewSource accessors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawWaiter<T extends View> implements ViewSource<T> {
    public final boolean preDraw;
    public final T view;

    public ViewPreDrawWaiter(T t, boolean z) {
        this.view = t;
        this.preDraw = z;
    }

    @Override
    public final Object awaitPreDraw(Continuation3 continuation3) {
        // A non-null value from ViewSource.Companion.getCachedValue is returned straight away
        // without suspending.
        Object cachedValue = ViewSource.Companion.getCachedValue(this);
        if (cachedValue != null) {
            return cachedValue;
        }
        CancellableContinuation2 cancellableContinuation = new CancellableContinuation2<>(1, CoroutineUtils.intercepted(continuation3));
        cancellableContinuation.initCancellability();
        CancellableContinuation2 cancellableContinuation2 = cancellableContinuation;
        // The observer captured here is both the one the listener is added to and the one the
        // cancellation handler removes it from, so both act on the same instance.
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        PreDrawListener preDrawListener = new PreDrawListener(this, viewTreeObserver, cancellableContinuation2);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        // Cancelling the coroutine removes the listener, so a cancelled wait leaves nothing
        // attached to the view tree.
        cancellableContinuation2.invokeOnCancellation(new ViewPreDrawRemover((ViewSource<View>) (ViewSource) this, viewTreeObserver, preDrawListener));
        // Returns the suspension marker unless the continuation has already been resumed.
        return cancellableContinuation.getResult();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (!(obj instanceof ViewPreDrawWaiter)) {
            return false;
        }
        ViewPreDrawWaiter viewPreDrawWaiter = (ViewPreDrawWaiter) obj;
        if (Intrinsics.areEqual(this.view, viewPreDrawWaiter.view) && this.preDraw == viewPreDrawWaiter.preDraw) {
            z = true;
        }
        return z;
    }

    @Override
    public final boolean getPreDraw(){
        return preDraw;
    }

    @Override
    public final T getView(){
        return view;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the view's hash using the usual factor 31.
        return (this.view.hashCode() * 31) + (this.preDraw ? 1231 : 1237);
    }

}
