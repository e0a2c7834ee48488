/*
 * Pads the target view's top by the system-bar top inset and, when a non-negative fixed height is
 * given, sets the view's height to that height plus the same inset.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Класс, устанавливающий размер сверху экрана под системную шторку
 */
public final class TopInsetsListener implements OnApplyWindowInsetsListener {
    public final int fixedHeight;
    public final View targetView;
    public final int basePaddingTop;

    public TopInsetsListener(int fixedHeight, View targetView, int basePaddingTop) {
        this.fixedHeight = fixedHeight;
        this.targetView = targetView;
        this.basePaddingTop = basePaddingTop;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        // A negative fixedHeight leaves the height alone; for example, fixedHeight 56 with an
        // inset of 24 gives a height of 80.
        if (fixedHeight >= 0) {
            targetView.getLayoutParams().height = fixedHeight + topInset;
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        // Padding starts from the stored base value rather than the current padding, so repeated
        // inset dispatches do not add up.
        targetView.setPadding(targetView.getPaddingLeft(), basePaddingTop + topInset,
            targetView.getPaddingRight(), targetView.getPaddingBottom());

        return insets;
    }
}
