/*
 * Supplies ItemTouchHelper with vertical drag-to-reorder behaviour, limited to the range the
 * IItemTouchHelperAdapter reports. Swiping is off and long-press drag is disabled, so a drag has
 * to be started explicitly. While rows are drawn, it tracks the dragged holder so that onDragStart
 * fires once per drag and onDragFinish fires once the row is at rest. onMove refuses moves between
 * view types or outside the bounds, and otherwise hands the move to the adapter.
 */
package ru.yandex.direct.ui.touchhelper;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * The holder already told that its drag started; it stops onDragStart from firing on every
     * frame.
     */
    private RecyclerView.ViewHolder mLastActiveItem;

    private IItemTouchHelperAdapter mAdapter;

    public TouchHelperCallback(@NonNull IItemTouchHelperAdapter adapter){
        mAdapter = adapter;
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG &&
                viewHolder instanceof IItemTouchHelperViewHolder) {

            IItemTouchHelperViewHolder castedViewHolder = (IItemTouchHelperViewHolder) viewHolder;

            // A holder counts as dragged while touched or still offset in any direction. For example,
            // dY = -5 after release still counts as dragged.
            boolean dragStart = isCurrentlyActive || dX != 0 || dY != 0;

            // onDragStart fires once per holder. onDragFinish runs on each drag-state frame where
            // the row is untouched and has no offset.
            if (dragStart && viewHolder != mLastActiveItem) {
                // Start drag item
                castedViewHolder.onDragStart();
                mLastActiveItem = viewHolder;
            } else if (!dragStart){
                castedViewHolder.onDragFinish();
                mLastActiveItem = null;
            }
        }

        // The default drawing still happens after the start and finish notifications.
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public int getBoundingBoxMargin() {
        return super.getBoundingBoxMargin();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A swipe flag of 0 means onSwiped is never triggered.
            return makeMovementFlags(ItemTouchHelper.UP|ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows of different view types never trade places.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();

        // Bounds are top-inclusive and bottom-exclusive: with top 1 and bottom 5, targets 1 to 4
        // are accepted, while 0 and 5 are refused.
        if (toPosition < mAdapter.getTopBound() || toPosition >= mAdapter.getBottomBound()){
            return false;
        }

        // Returning true tells ItemTouchHelper the move was applied.
        mAdapter.onItemMove(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // no-op
    }
}
