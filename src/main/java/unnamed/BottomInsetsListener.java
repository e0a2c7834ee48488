/*
 * Applies system window insets to a view's relative padding. It adds the bottom inset and,
 * depending on layout direction, the left and right insets to the start or end padding, and writes
 * the result back to the view. It then hands the same insets and the already adjusted padding
 * object to an optional delegate listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomappbar.BottomAppBar$c;

public final class BottomInsetsListener implements InsetsHelper.InsetsListener {
    public final InsetsHelper.InsetsListener delegate;
    public final boolean padBottom;
    public final boolean padEnd;
    public final boolean padStart;

    public BottomInsetsListener(boolean padBottom, boolean padStart, boolean padEnd, BottomAppBar$c insetsListener) {
        this.padBottom = padBottom;
        this.padStart = padStart;
        this.padEnd = padEnd;
        this.delegate = insetsListener;
    }

    @Override
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat windowInsetsCompat, @NonNull InsetsHelper.RelativePadding padding) {
        if (this.padBottom) {
            padding.bottom = windowInsetsCompat.getSystemWindowInsetBottom() + padding.bottom;
        }
        // In right-to-left layouts start is the right edge, so the left inset pads end and the
        // right inset pads start; e.g. a left inset of 24 in RTL grows padding.end by 24.
        boolean isRtl = InsetsHelper.isRtl(view);
        if (this.padStart) {
            if (isRtl) {
                padding.end += windowInsetsCompat.getSystemWindowInsetLeft();
            } else {
                padding.start += windowInsetsCompat.getSystemWindowInsetLeft();
            }
        }
        if (this.padEnd) {
            if (isRtl) {
                padding.start += windowInsetsCompat.getSystemWindowInsetRight();
            } else {
                padding.end += windowInsetsCompat.getSystemWindowInsetRight();
            }
        }
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        InsetsHelper.InsetsListener insetsListener = this.delegate;
        // With no delegate the insets are returned unchanged, not consumed.
        return insetsListener != null ? insetsListener.onApplyWindowInsets(view, windowInsetsCompat, padding) : windowInsetsCompat;
    }
}
