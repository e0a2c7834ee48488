/*
 * One-shot layout listener that gives a view a PlusGradientDrawable background sized to the view's
 * width and height after a layout pass.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class BackgroundOnLayoutListener implements View.OnLayoutChangeListener {

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removes itself first, so the drawable is built only once even if layout changes again.
        view.removeOnLayoutChangeListener(this);
        Context context = view.getContext();
        view.setBackground(new PlusGradientDrawable(context, view.getWidth(), view.getHeight()));
    }
}
