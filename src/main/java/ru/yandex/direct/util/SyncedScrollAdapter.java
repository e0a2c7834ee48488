/*
 * Base adapter whose rows each hold a horizontal RecyclerView, all kept at one shared horizontal
 * offset. Each row's recycler gets two listeners: its own ScrollCounter, tracking that row's
 * offset, and the adapter-wide OnScrollListener, which adds user scrolls to the shared offset and
 * moves every other bound row to match. Holders are in mViewHolders from onBind until onRecycle,
 * and onBind also brings the new row to the shared offset.
 */
package ru.yandex.direct.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import ru.yandex.direct.ui.adapter.HeaderFooterAdapter;

public abstract class SyncedScrollAdapter extends HeaderFooterAdapter.Delegate {
    @NonNull
    private final Set<ViewHolder> mViewHolders = new HashSet<>();

    @Nullable
    private final OnScrollListener mOnScrollListener = new OnScrollListener();
    /**
     * Shared offset in pixels, the running sum of dx from user scrolls.
     */
    private int mHorizontalScrollOffset;

    public void resetHorizontalScrollOffset() {
        mHorizontalScrollOffset = 0;
        for (final ViewHolder h : mViewHolders) {
            // Listeners come off before scrolling back so this scroll is neither counted nor
            // passed on; the counter is then zeroed by hand, and the listeners are re-added with
            // the counter first.
            h.mRecycler.clearOnScrollListeners();
            h.mRecycler.scrollBy(-h.mScrollCounter.mScrollOffset, 0);
            h.mScrollCounter.mScrollOffset = 0;
            h.mRecycler.addOnScrollListener(h.mScrollCounter);
            h.mRecycler.addOnScrollListener(mOnScrollListener);
        }
    }

    public abstract class ViewHolder extends HeaderFooterAdapter.ViewHolder {

        @NonNull
        private RecyclerView mRecycler;
        @NonNull
        private ScrollCounter mScrollCounter;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            // The abstract lookup runs inside this constructor, so an implementation cannot use
            // fields its own subclass constructor sets. No listeners are attached here; the first
            // scrollRecyclerViewBy call from onBind adds them.
            mRecycler = findRecyclerView(itemView);
            mScrollCounter = new ScrollCounter();

            final LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManager.setInitialPrefetchItemCount(4);
            linearLayoutManager.setAutoMeasureEnabled(true);

            mRecycler.setLayoutManager(linearLayoutManager);
            mRecycler.setNestedScrollingEnabled(true);
            mRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        private void scrollRecyclerTo(final int offset) {
            // Converts the absolute target into a delta: a shared offset of 300 with this row at
            // 120 scrolls by 180.
            scrollRecyclerViewBy(offset - mScrollCounter.getScrollOffset());
        }

        private void scrollRecyclerViewBy(int dx) {
            // During scrollBy only the ScrollCounter is attached, so the row records the move
            // without the shared listener passing it on to other rows; the shared listener is
            // added back afterwards.
            mRecycler.clearOnScrollListeners();
            mRecycler.addOnScrollListener(mScrollCounter);
            mRecycler.scrollBy(dx, 0);
            mRecycler.addOnScrollListener(mOnScrollListener);
        }

        @Override
        public void onBind(int position) {
            scrollRecyclerTo(mHorizontalScrollOffset);
            mViewHolders.add(this);
        }

        @Override
        public void onRecycle() {
            // Removal only stops syncing; the recycler keeps its listeners.
            mViewHolders.remove(this);
        }

        @NonNull
        public abstract RecyclerView findRecyclerView(@NonNull View rootView);

        @NonNull
        public RecyclerView getRowRecyclerView() {
            return mRecycler;
        }

    }

    public static class ScrollCounter extends RecyclerView.OnScrollListener {
        private int mScrollOffset;

        private ScrollCounter() {
        }

        public int getScrollOffset() {
            return mScrollOffset;
        }

        @Override
        public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
            // Adds the dx actually dispatched, which can be less than requested at a list edge, so
            // the counter follows the real position.
            mScrollOffset += dx;
        }
    }

    public class OnScrollListener extends RecyclerView.OnScrollListener {
        private OnScrollListener() {
        }

        @Override
        public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
            // A nonzero delta is a user scroll on one row, so every other row follows. A zero
            // delta, which RecyclerView dispatches after a layout, realigns only the row that
            // reported it to the shared offset.
            if (dx != 0 || dy != 0) {
                mHorizontalScrollOffset += dx;
                for (final ViewHolder h : mViewHolders) {
                    if (!recyclerView.equals(h.mRecycler)) {
                        h.scrollRecyclerTo(mHorizontalScrollOffset);
                    }
                }
            } else {
                for (final ViewHolder h : mViewHolders) {
                    if (recyclerView.equals(h.mRecycler)) {
                        h.scrollRecyclerTo(mHorizontalScrollOffset);
                    }
                }
            }
        }
    }
}
