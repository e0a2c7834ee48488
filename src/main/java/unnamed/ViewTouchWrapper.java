/*
 * Touch listener that, when a gesture ends with the pointer lifted, passes two weakly held views
 * to a release handler. It then forwards the event to the touch listener the second view had when
 * this wrapper was built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewTouchWrapper {

	static
	{
		new ViewTouchWrapper();

		ZERO = 0;
	}

	public static final int ZERO;

	public static final class TouchListener implements View.OnTouchListener {
        public final TouchReleaseHandler handler;
        public final WeakReference<View> secondaryViewRef;
        public final WeakReference<View> primaryViewRef;
        public final View.OnTouchListener delegateListener;
        public final boolean enabled;

        public TouchListener(TouchReleaseHandler handler, View view, View view2) {
            this.handler = handler;
            this.secondaryViewRef = new WeakReference<>(view2);
            this.primaryViewRef = new WeakReference<>(view);
            this.delegateListener = ViewListeners.getOnTouchListener(view2);
            this.enabled = true;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
            View view3 = this.primaryViewRef.get();
            View view4 = this.secondaryViewRef.get();
            // Action 1 is MotionEvent.ACTION_UP. The release is dispatched only while both views
            // are still reachable, since either weak reference may already be cleared.
            if (view3 != null && view4 != null && motionEvent.getAction() == 1) {
                TouchReleaseDispatcher.dispatch(this.handler, view3, view4);
            }
            View.OnTouchListener onTouchListener = this.delegateListener;
            // Returns the delegate's result, or false when there is no delegate.
            return (onTouchListener == null || !onTouchListener.onTouch(view, motionEvent)) ? false : true;
        }
    }
    }
