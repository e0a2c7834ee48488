/*
 * Groups consecutive adapter items into sections by the long key from getSectionCriteria. The key
 * serves as the header id for StickyHeaderDecoration, and headers are bound with the same
 * onBindViewHolder as ordinary items.
 */
package ru.yandex.direct.newui.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.HeaderAdapter;

public abstract class BaseStickyHeaderAdapter<TItem> extends BaseAdapter<TItem> implements HeaderAdapter {

    @Override
    public boolean isLastInSection(int itemIndex) {
        // Valid indices run from 0 to size minus 1; anything else, including any index on an empty
        // list, throws.
        if (itemIndex < 0 || items.size() <= itemIndex) {
            throw new IndexOutOfBoundsException("Index out of range. Index is: "
                    + itemIndex + " , but max index is: "
                    + (items.size() - 1));
        }
        if (items.size() - 1 == itemIndex){
            return true;
        }
        // An item ends its section when the next item's key differs; with keys [1, 1, 2], index 0
        // gives false, index 1 gives true, and index 2 gives true as the last item.
        return getSectionCriteria(items.get(itemIndex)) != getSectionCriteria(items.get(itemIndex + 1));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        @SuppressWarnings("unchecked")
        BaseViewHolder<TItem> baseViewHolder = (BaseViewHolder)viewholder;
        onBindHeaderViewHolder(baseViewHolder, position);
    }

    public final void onBindHeaderViewHolder(BaseViewHolder<TItem> holder, int adapterPosition) {
        onBindViewHolder(holder, adapterPosition);
    }

    @Override
    public long getHeaderId(int position) {
        return getSectionCriteria(getItem(position));
    }

    public abstract long getSectionCriteria(@NonNull TItem item);

    @Override
    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);
}
