/*
 * Click handler for one adapter row. It moves the adapter's single selection to the clicked row
 * and reports the change through the holder's onItemSelected callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter.ItemViewHolder holder;
    public final ItemAdapter adapter;
    public final ItemInfo itemInfo;

    public ItemClickListener(ItemAdapter.ItemViewHolder itemViewHolder, ItemAdapter itemAdapter, ItemInfo itemInfo) {
        this.holder = itemViewHolder;
        this.adapter = itemAdapter;
        this.itemInfo = itemInfo;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter.ItemViewHolder itemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
        ItemAdapter itemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(itemAdapter, "this$1");
        ItemInfo itemInfo = this.itemInfo;
        Intrinsics.checkNotNullParameter(itemInfo, "$info");
        // Nothing happens when the holder has no adapter position (-1) or its row is already
        // selected.
        if (itemViewHolder.getAdapterPosition() != -1 && itemViewHolder.getAdapterPosition() != itemAdapter.selectedPosition) {
            // Both the old and new rows are marked changed so they rebind with the updated
            // selectedPosition, which is stored right after.
            itemAdapter.notifyItemChanged(itemAdapter.selectedPosition);
            itemAdapter.notifyItemChanged(itemViewHolder.getAdapterPosition());
            itemAdapter.selectedPosition = Integer.valueOf(itemViewHolder.getAdapterPosition());
            itemViewHolder.onItemSelected.invoke(itemInfo.value, itemAdapter.selectedPosition);
        }
    }
}
