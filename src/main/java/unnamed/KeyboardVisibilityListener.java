/*
 * A pre-draw listener that estimates the keyboard height for a KeyboardDetectorLayout. It updates
 * the layout's keyboardVisible and keyboardHeight on every frame. Only when the height changes
 * does it notify the layout's listeners with the visibility, request a layout, and cancel the
 * current draw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.yandex.passport.internal.widget.KeyboardDetectorLayout;
import com.yandex.passport.legacy.UiUtil;

import java.util.ArrayList;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnPreDrawListener {

    public final KeyboardDetectorLayout layout;

    @Override
    public final boolean onPreDraw() {
        Intrinsics.checkNotNullParameter(this.layout, "this$0");
        int height = this.layout.getMeasuredHeight();
        // Keyboard height is the root view height minus this layout's measured height. For
        // example, a root of 2000 px and a layout of 1400 px give 600 px.
        int newKeyboardHeight = this.layout.getRootView().getHeight() - height;
        Context context = this.layout.getContext();
        // The threshold is 140 dp in landscape and 200 dp otherwise. If 200 dp equals 500 px, the
        // 600 px example counts as visible.
        int keyboardSizeThresholdInPx = UiUtil.dpToPx(UiUtil.isLandscape(this.layout) ? 140 : 200, context);
        // Listeners fire on any height change, even when visibility stays the same. They receive
        // the current visibility, not the height.
        boolean changed = this.layout.keyboardHeight != newKeyboardHeight;
        boolean visible;
        if (newKeyboardHeight > keyboardSizeThresholdInPx) {
            visible = true;
        } else {
            visible = false;
        }

        this.layout.keyboardVisible = visible;
        this.layout.keyboardHeight = newKeyboardHeight;
        if (changed) {
            KeyboardDetectorLayout detector = this.layout;
            detector.keyboardVisible = visible;
            for (Function1 listener : (ArrayList<Function1>) detector.listeners) {
                listener.invoke(visible);
            }
        }

        if (changed) {
            this.layout.requestLayout();
        }

        // Returning false when the height changed cancels this draw pass, so the requested layout
        // can happen first. An unchanged height lets the draw go ahead.
        return !changed;
    }

    public KeyboardVisibilityListener(KeyboardDetectorLayout layout) {
        this.layout = layout;
    }
}
