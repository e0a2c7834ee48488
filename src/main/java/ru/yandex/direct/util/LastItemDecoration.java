/*
 * Draws a single divider next to the last adapter item, either above or below it, and reserves
 * matching space for it. getItemOffsets gives that item the divider's intrinsic height as its top
 * or bottom inset. onDraw paints the drawable in that gap only while the last item is the last
 * attached child.
 */
package ru.yandex.direct.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class LastItemDecoration extends RecyclerView.ItemDecoration {
    @NonNull
    private final Drawable divider;
    private boolean before;
    private boolean showIfSingle;

    /**
     * @param before показывать разделитель до элемента
     * @param showIfSingle показывать разделитель, когда последний элемент единственный в списке
     */
    public LastItemDecoration(@NonNull Context context, @DrawableRes int id, boolean before, boolean showIfSingle) {
        divider = Objects.requireNonNull(ResourcesCompat.getDrawable(context.getResources(), id, null));
        this.before = before;
        this.showIfSingle = showIfSingle;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // With showIfSingle false, a one-item list gets no inset.
        if (!showIfSingle && state.getItemCount() == 1) {
            return;
        }
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            // Exactly one of top or bottom gets the divider's height, and the other is zero.
            outRect.top = before? divider.getIntrinsicHeight(): 0;
            outRect.bottom = !before? divider.getIntrinsicHeight(): 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only the last attached child can be the last item, so if the list is not scrolled to its
        // end, nothing is drawn.
        View child = parent.getChildAt(parent.getChildCount() - 1);
        if (child != null && parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom;
            int top;
            if (before) {
                // Worked case with before set: child top 100, top margin 8 and a divider 2 high
                // give bottom 92 and top 90.
                bottom = child.getTop() - params.topMargin;
                top = bottom - divider.getIntrinsicHeight();
            } else {
                // Without before, the divider starts just past the child's bottom margin.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + divider.getIntrinsicHeight();
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
