/*
 * Shows only as many items of a RecyclerView.Adapter as fit: their natural widths are summed and
 * must stay within this view's width, and the rest are dropped rather than scrolled. setAdapter
 * and every adapter notification run onAdapterDataChanged, which binds and measures items in order
 * from position 0 and keeps children only up to the last item that fits. View holders are cached
 * per position together with their view type and reused while the type matches. When the width is
 * still unknown, the rebuild is deferred by a flag and rerun from onMeasure.
 */
package ru.yandex.direct.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Simple ViewGroup that accepts RecyclerView.Adapter.
 * Starts view holders creating at first, than measures items and decides whichone can be laid out without changing
 * view width
 */

public class LimitedAdapterView extends LinearLayout {
    /**
     * Lets each item view be measured at its own natural size, with no limit from this view.
     */
    private static final int MEASURE_SPEC_UNSPECIFIED = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    /**
     * Holders indexed by adapter position; kept the same length as mCachedViewTypes, which holds
     * the view type each holder was created for.
     */
    @NonNull
    private List<RecyclerView.ViewHolder> mCache = new ArrayList<>();
    @NonNull
    private List<Integer> mCachedViewTypes = new ArrayList<>();
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @NonNull
    private final AdapterDataObserver mAdapterDataObserver = new AdapterDataObserver();

    /**
     * Treats every kind of change, including range changes, as a full rebuild of the shown items.
     */
    public class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
        private AdapterDataObserver() {
        }

        @Override
        public void onChanged() {
            onAdapterDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onAdapterDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onAdapterDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onAdapterDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onAdapterDataChanged();
        }
    }

    public LimitedAdapterView(Context context) {
        super(context);
    }

    public LimitedAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitedAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LimitedAdapterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @NonNull
    private RecyclerView.ViewHolder createNewViewHolder(int position, int itemType) {
        Objects.requireNonNull(mAdapter);
        RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(this, itemType);
        if (position < mCache.size()) {
            mCache.set(position, holder);
            mCachedViewTypes.set(position, itemType);
        } else {
            mCache.add(position, holder);
            mCachedViewTypes.add(position, itemType);
        }
        return holder;
    }

    /**
     * getWidth is 0 before the first layout, so the width from the latest measure pass is used
     * instead; 0 from both means the width is not known yet.
     */
    private int getSpaceAvailableForItems() {
        return getWidth() == 0 ? getMeasuredWidth() : getWidth() ;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(int position) {
        Objects.requireNonNull(mAdapter);
        int itemType = mAdapter.getItemViewType(position);
        if (position >= mCache.size()) {
            return createNewViewHolder(position, itemType);
        } else if (mCachedViewTypes.get(position) != itemType) {
            return createNewViewHolder(position, itemType);
        } else {
            return mCache.get(position);
        }
    }

    /**
     * Set when a rebuild was asked for before any width was known; onMeasure checks it.
     */
    private boolean isDataUpdateRequiredAfterMeasured = false;

    /**
     * Items are bound and measured in order until their summed width exceeds the available width;
     * the item that crosses the limit is not added. For example, with 300 px and items of 120 px
     * each, the third brings the sum to 360, the loop stops with i = 2, and children from index 2
     * on are removed.
     */
    private void onAdapterDataChanged() {
        if (mAdapter == null) {
            return;
        }
        int adapterItemCount = mAdapter.getItemCount();
        int totalAvailableWidth = getSpaceAvailableForItems();
        if (totalAvailableWidth == 0) {
            isDataUpdateRequiredAfterMeasured = true;
            return;
        }
        int width = 0;
        int i = 0;
        for (; i < adapterItemCount; i++) {
            RecyclerView.ViewHolder viewHolder = getViewHolder(i);
            mAdapter.onBindViewHolder(viewHolder, i);
            viewHolder.itemView.measure(MEASURE_SPEC_UNSPECIFIED, MEASURE_SPEC_UNSPECIFIED);
            width += viewHolder.itemView.getMeasuredWidth();
            if (width > totalAvailableWidth) {
                break;
            }

            // Skips removing and re-adding when the child at this index is already this holder's
            // view.
            if (i < getChildCount()
                    && getChildAt(i) == viewHolder.itemView) {
                //already set
                continue;
            }
            // A view that is already a child at another index must be detached first, since
            // addView does not accept a view that has a parent.
            if (viewHolder.itemView.getParent() == this) {
                removeView(viewHolder.itemView);
            }
            addView(viewHolder.itemView, i);
        }
        // i is the count of kept items, either where the loop stopped or the adapter item count;
        // any children past it belong to items that no longer fit or no longer exist.
        int extraCount = getChildCount() - i;
        if (extraCount > 0) {
            removeViews(i, extraCount);
        }
    }


    @Override
    public void onMeasure(int spec, int spec1) {
        super.onMeasure(spec, spec1);
        // The flag is cleared before the rerun so that a rerun still seeing width 0 can set it
        // again. The children it adds are measured in this same pass: a layout they request
        // now would be dropped, leaving this view 0 px high.
        if (isDataUpdateRequiredAfterMeasured) {
            isDataUpdateRequiredAfterMeasured = false;
            onAdapterDataChanged();
            super.onMeasure(spec, spec1);
        }
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // The observer moves from the old adapter to the new one, so only the current adapter
        // triggers rebuilds.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mAdapterDataObserver);
        }
        mAdapter = adapter;
        // Holders from the previous adapter are dropped, since their view types belong to that
        // adapter.
        mCache.clear();
        mCachedViewTypes.clear();
        onAdapterDataChanged();
    }
}
