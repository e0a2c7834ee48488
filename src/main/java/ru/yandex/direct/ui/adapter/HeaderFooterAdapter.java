/*
 * Wraps a delegate RecyclerView adapter and adds at most one header view before its items and at
 * most one footer view after them. Positions are shifted by the header count in both directions.
 * View types and binds go to the delegate with the header subtracted, and an observer registered
 * in the constructor re-sends the delegate's change notifications with the header added. Header
 * and footer rows use reserved view types and an internal holder. All holders share a ViewHolder
 * base that also sets SuperSLiM section layout parameters, offsetting section positions by the
 * header.
 */
package ru.yandex.direct.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tonicartos.superslim.LayoutManager;

public class HeaderFooterAdapter extends RecyclerView.Adapter<HeaderFooterAdapter.ViewHolder> {

    /**
     * These extreme int values are reserved; the delegate must not return them as its own view
     * types, or its rows would be built from the header or footer view.
     */
    private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;
    private static final int VIEW_TYPE_FOOTER = Integer.MAX_VALUE;

    @NonNull
    private final Delegate mDelegate;
    @Nullable
    private View mFooter;
    @Nullable
    private View mHeader;

    public HeaderFooterAdapter(@NonNull Delegate delegate) {
        mDelegate = delegate;
        mDelegate.registerAdapterDataObserver(new DelegateAdapterDataObserver());
    }

    /**
     * Уведомление адаптера о добавлении/удалении хедера или футера.
     *
     * @param view - новая view или null, если элемент удалён.
     * @param position - позиция на которую нужно добавить или с которой удалить элемент.
     */
    private void notifyHeaderFooterChanged(View view, int position) {
        if (view == null) {
            notifyItemRemoved(position);
        } else {
            notifyItemInserted(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int headersCount = getHeadersCount();
        if (position < headersCount) {
            return VIEW_TYPE_HEADER;
        }

        // Example: with a header, 5 delegate items and a footer, the count is 7 and footerPosition
        // is 6. Positions 1 to 5 then map to delegate positions 0 to 4.
        int footerPosition = getItemCount() - getFootersCount();
        if (position >= footerPosition) {
            return VIEW_TYPE_FOOTER;
        }

        return mDelegate.getItemViewType(position - headersCount);
    }

    public void setFooterView(View footer) {
        // The field is set before notifying, so getItemCount already reflects the change. Adding a
        // footer to 5 items gives count 6 and an insertion at 5. Removing it gives count 5 and a
        // removal at 5, where the footer stood.
        mFooter = footer;
        // при удалении футер стоял на позиции, равной новому количеству элементов
        notifyHeaderFooterChanged(footer, footer == null ? getItemCount() : getItemCount() - 1);
    }

    public void setHeaderView(View header) {
        mHeader = header;
        // The header always occupies position 0, whether it is being added or removed.
        notifyHeaderFooterChanged(header, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int headersCount = getHeadersCount();
        // Stored on every bind so the holder can later convert its adapter position to a delegate
        // position.
        holder.setHeadersCount(headersCount);
        // Header and footer holders receive this shifted value too. With a header present, the
        // header itself is bound with -1.
        holder.onBind(position - headersCount);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored views directly, so the matching view must be
        // set before RecyclerView asks for these types.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new InternalViewHolder(mHeader);
            case VIEW_TYPE_FOOTER:
                return new InternalViewHolder(mFooter);
            default:
                return mDelegate.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        holder.onRecycle();
    }

    private int getFootersCount() {
        return mFooter == null ? 0 : 1;
    }

    private int getHeadersCount() {
        return mHeader == null ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        int headersCount = getHeadersCount();
        int footersCount = getFootersCount();

        return headersCount + mDelegate.getItemCount() + footersCount;
    }


    /**
     * When the delegate is used inside the wrapper, the wrapper calls holder.onBind itself with
     * delegate positions. This final method passes the raw position and applies only when the
     * delegate is attached to a list directly.
     */
    public static abstract class Delegate extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public final void onBindViewHolder(ViewHolder holder, int position) {
            holder.onBind(position);
        }
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        private int mHeadersCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(int position);

        public void onRecycle() {
        }

        private void setHeadersCount(int headersCount) {
            mHeadersCount = headersCount;
        }

        public final int getAdapterDelegatePosition() {
            int pos = getAdapterPosition();
            // Example: with a header present, adapter position 3 gives delegate position 2.
            // NO_POSITION is passed through unchanged.
            return pos != RecyclerView.NO_POSITION ? pos - mHeadersCount : pos;
        }

        public LayoutManager.LayoutParams getLayoutParams() {
            return LayoutManager.LayoutParams.from(itemView.getLayoutParams());
        }

        public void setLayoutParams(LayoutManager.LayoutParams layoutParams) {
            itemView.setLayoutParams(layoutParams);
        }

        public final void setIsSectionHeader(boolean header) {
            LayoutManager.LayoutParams layoutParams = getLayoutParams();
            layoutParams.isHeader = header;
            setLayoutParams(layoutParams);
        }

        /**
         * Takes a delegate-relative position, adds the header count to get the adapter position,
         * and stores it as the section's first position. A negative result throws.
         */
        public final void setSectionHeaderPosition(int position) {
            LayoutManager.LayoutParams layoutParams = getLayoutParams();
            layoutParams.sectionManagerKind = 1;

            position += mHeadersCount;

            if (position < 0) {
                throw new LayoutManager.LayoutParams.MissingFirstSectionHeaderException();
            }

            layoutParams.firstPosition = position;
            setLayoutParams(layoutParams);
        }
    }

    public class InternalViewHolder extends ViewHolder {

        private InternalViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            // Example: with a header, the header is bound with -1 and gets firstPosition 0. A
            // footer after 5 items is bound with 5 and gets firstPosition 6. Each of them starts
            // its own section and is not marked as a section header.
            setSectionHeaderPosition(position);
            setIsSectionHeader(false);
        }
    }

    public class DelegateAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        private DelegateAdapterDataObserver() {
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(getHeadersCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(getHeadersCount() + positionStart, itemCount);
        }

        /**
         * A move is re-sent as a removal followed by an insertion at the header-shifted positions.
         */
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemRangeRemoved(getHeadersCount() + fromPosition, itemCount);
            notifyItemRangeInserted(getHeadersCount() + toPosition, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(getHeadersCount() + positionStart, itemCount);
        }
    }
}
