/*
 * Starts and stops a horizontal nested scroll on a view from its touch stream. The constructor
 * enables nested scrolling on the view. onTouchEvent needs every event of a gesture in order:
 * ACTION_DOWN records the start point that ACTION_MOVE measures against, and ACTION_UP or
 * ACTION_CANCEL clear the drag flag and stop the scroll.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;

public final class NestedScrollHelper {
    public boolean isDragging;
    public final float touchSlop;
    @NonNull
    public final View view;
    public float startX;
    public float startY;

    @VisibleForTesting
    public NestedScrollHelper(@NonNull View view, float touchSlop) {
        this.view = view;
        ViewCompat.setNestedScrollingEnabled(view, true);
        this.touchSlop = touchSlop;
    }

    public final void onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - startX);
                float dy = Math.abs(event.getY() - startY);
                // start a horizontal nested scroll once the move is mostly horizontal and past the slop
                if (!isDragging && dx >= touchSlop && dx > dy) {
                    // Setting the flag first means later moves in the same gesture skip the start
                    // call. With touchSlop 8, a move of dx 10 and dy 4 starts it, while dx 10 and
                    // dy 12 does not.
                    isDragging = true;
                    ViewCompat.startNestedScroll(view, ViewCompat.SCROLL_AXIS_HORIZONTAL);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                ViewCompat.stopNestedScroll(view);
                break;
        }
    }
}
