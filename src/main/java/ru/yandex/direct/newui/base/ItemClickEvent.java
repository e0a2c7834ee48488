/*
 * Describes a click on a list item: the view that was clicked, the item itself and its position,
 * which is -1 when the two-argument constructor is used.
 */
package ru.yandex.direct.newui.base;

import android.view.View;

import androidx.annotation.NonNull;

public class ItemClickEvent<TItem> {
    @NonNull
    private final View mAnchorView;
    @NonNull
    private final TItem mItem;
    private int mPosition;

    public ItemClickEvent(@NonNull View anchorView, @NonNull TItem item, int position) {
        mAnchorView = anchorView;
        mItem = item;
        mPosition = position;
    }

    public ItemClickEvent(@NonNull View anchorView, @NonNull TItem item) {
        // -1 stands for an unknown position.
        this(anchorView, item, -1);
    }

    @NonNull
    public View getAnchorView() {
        return mAnchorView;
    }

    @NonNull
    public TItem getItem() {
        return mItem;
    }

    public int getPosition() {
        return mPosition;
    }
}
