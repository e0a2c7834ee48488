/*
 * Draws a drawable divider under RecyclerView items. getItemOffsets reserves the divider's
 * intrinsic height below every item except the adapter's last one, and onDraw paints the divider
 * in that gap across the list's padded width.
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

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    @NonNull
    private final Drawable divider;

    public SimpleItemDecoration(@NonNull final Context context,
                                @DrawableRes int drawableRes) {
        // Throws at construction if the resource yields no drawable.
        divider = Objects.requireNonNull(ResourcesCompat.getDrawable(context.getResources(), drawableRes, null));
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                               @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        // For the last adapter item, outRect is left untouched, so it gets no gap.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.top = 0;
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(@NonNull final Canvas c, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
        final int paddingLeft = parent.getPaddingLeft();
        final int paddingRight = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        // Stops before the last attached child rather than checking adapter positions.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 100 and bottomMargin 8, with a divider 2 px high, gets
            // bounds from 108 to 110.
            final int paddingTop = child.getBottom() + params.bottomMargin;
            final int paddingBottom = paddingTop + divider.getIntrinsicHeight();
            divider.setBounds(paddingLeft, paddingTop, paddingRight, paddingBottom);
            divider.draw(c);
        }
    }
}
