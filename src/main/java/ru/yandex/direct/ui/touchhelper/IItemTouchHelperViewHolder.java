package ru.yandex.direct.ui.touchhelper;

/**
 * TouchHelperCallback calls these while drawing a dragged holder.
 */
public interface IItemTouchHelperViewHolder {
    /**
     * Called when the {@link ItemTouchHelper} first begins dragging
     * this viewHolder.
     */
    void onDragStart();

    /**
     * Called when the {@link ItemTouchHelper} finish dragging
     * this viewHolder.
     */
    void onDragFinish();
}
