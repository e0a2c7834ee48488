/*
 * Unregisters a pre-draw listener through the captured ViewTreeObserver while it is still alive.
 * Otherwise it goes through the observer now attached to the view source's view, since calls on a
 * dead observer throw. The argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawRemover extends Lambda implements Function1 {
    public final ViewSource<View> this$0;
    public final ViewTreeObserver this$1;
    public final PreDrawListener this$2;

    public ViewPreDrawRemover(ViewSource<View> viewProvider, ViewTreeObserver viewTreeObserver, PreDrawListener preDrawListener) {
        super(1);
        this.this$0 = viewProvider;
        this.this$1 = viewTreeObserver;
        this.this$2 = preDrawListener;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewTreeObserver viewTreeObserver = this.this$1;
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.this$2);
        } else {
            this.this$0.getView().getViewTreeObserver().removeOnPreDrawListener(this.this$2);
        }
        return Unit.INSTANCE;
    }
}
