/*
 * Moves a view vertically to a target offset from its recorded layout position and keeps it at its
 * recorded left. The caller sets layoutTop and layoutLeft before offsets are applied; they start
 * at 0.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int targetOffsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int top = this.view.getTop();
        int targetTop = this.targetOffsetTop;
        int baseTop = this.layoutTop;
        // Shifts by the gap between target and current offset: with layoutTop 100, current top 110
        // and target 30, the view moves 20 down.
        ViewCompat.offsetTopAndBottom(this.view, targetTop - (top - baseTop));
        View view = this.view;
        int left = view.getLeft();
        int baseLeft = this.layoutLeft;
        // The horizontal target is fixed at 0, so any drift from layoutLeft is undone.
        ViewCompat.offsetLeftAndRight(view, 0 - (left - baseLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        // An unchanged offset returns false and skips moving the view.
        if(this.targetOffsetTop != offset) {
            this.targetOffsetTop = offset;
            this.applyOffsets();
            return true;
        }
        return false;
    }
}
