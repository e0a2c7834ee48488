/*
 * Wraps the library divider decoration so that the last adapter item gets no divider offset, while
 * every other item keeps the library's spacing.
 */
package ru.yandex.direct.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Returning early leaves outRect untouched, so the item at the last adapter position gets
        // no extra space.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
    }
}
