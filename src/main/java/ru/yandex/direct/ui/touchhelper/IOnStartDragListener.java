/*
 * Lets a caller start a drag for a chosen RecyclerView row.
 */
package ru.yandex.direct.ui.touchhelper;

import androidx.recyclerview.widget.RecyclerView;

public interface IOnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
