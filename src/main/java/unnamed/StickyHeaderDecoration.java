/*
 * Item decoration that reserves space before the first item of each header group and draws that
 * group's header over the list. It pins the header to the leading edge while its group scrolls and
 * pushes it out as the next group's header approaches. The constructor gives one
 * StickyHeaderLayoutInfo to the click helper, the header view cache and the sticky helper, so all
 * three agree on orientation and reverse layout. getItemOffsets runs during layout and onDrawOver
 * runs during drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final HeaderAdapter adapter;
    public final HeaderViewProvider headerProvider;
    public final OrientationResolver orientationProvider;
    public final ClickHelper clickHelper;
    public final LayoutHelper layoutHelper;
    public final StickyHelper stickyHelper;
    /**
     * Keyed by child adapter position. Rects are created on demand and overwritten on each draw,
     * and nothing here removes them.
     */
    public final SparseArray<Rect> rectCache = new SparseArray<>();
    /**
     * Scratch rect that only getItemOffsets uses, to receive header margins.
     */
    public final Rect tmpRect = new Rect();

    public StickyHeaderDecoration(HeaderAdapter headerAdapter) {
        StickyHeaderLayoutInfo stickyHeaderLayoutInfo = new StickyHeaderLayoutInfo();
        LayoutHelper layoutHelperImpl = new LayoutHelper();
        ClickHelper clickHelper = new ClickHelper(stickyHeaderLayoutInfo);
        // Header views are taken from a cache built on the adapter and the shared layout info,
        // rather than inflated on each call.
        HeaderViewCache headerViewCache = new HeaderViewCache(headerAdapter, stickyHeaderLayoutInfo);
        StickyHelper stickyHelper = new StickyHelper(headerAdapter, headerViewCache, stickyHeaderLayoutInfo, layoutHelperImpl);
        this.adapter = headerAdapter;
        this.headerProvider = headerViewCache;
        this.orientationProvider = stickyHeaderLayoutInfo;
        this.clickHelper = clickHelper;
        this.layoutHelper = layoutHelperImpl;
        this.stickyHelper = stickyHelper;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position gets no header space.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        StickyHeaderLayoutInfo layoutInfo = (StickyHeaderLayoutInfo) orientationProvider;
        boolean reverse = layoutInfo.isReverseLayout(parent);
        // Only the item that starts a new header group receives an offset. Every other item keeps
        // the offsets left by super.
        if (stickyHelper.hasNewHeader(position, reverse)) {
            View header = ((HeaderViewCache) headerProvider).getHeaderView(parent, position);
            int orientation = layoutInfo.getOrientation(parent);
            layoutHelper.getClass();
            final Rect headerRect = tmpRect;
            // Example: a header 40 px tall with 8 top and 4 bottom margin gives outRect.top = 40 +
            // 8 + 4 = 52, so the item is placed below the reserved header space.
            LayoutHelper.getMargins(headerRect, header);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // A vertical list reserves space above the item. A horizontal one sets only
                // outRect.left.
                outRect.top = header.getHeight() + headerRect.top + headerRect.bottom;
            } else {
                outRect.left = header.getWidth() + headerRect.left + headerRect.right;
            }
        }
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int n = parent.getChildCount();
        // With no children or an empty adapter, nothing is drawn.
        if (n <= 0 || adapter.getItemCount() <= 0) {
            return;
        }

        // Each visible child is checked. A header is drawn for children that reach the leading
        // edge inside a group and for children that start a new group.
        for (int i = 0; i < n; i++) {
            final View child = parent.getChildAt(i);
            final int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION) {
                StickyHeaderLayoutInfo layoutInfo = (StickyHeaderLayoutInfo) orientationProvider;
                int orientation = layoutInfo.getOrientation(parent);
                int childStart;
                int headerStart;
                StickyHelper stickyHelper = this.stickyHelper;
                stickyHelper.layoutHelper.getClass();
                Rect itemRect = stickyHelper.tempRect1;
                LayoutHelper.getMargins(itemRect, child);

                if (orientation == LinearLayoutManager.VERTICAL) {
                    childStart = child.getTop();
                    headerStart = itemRect.top;
                } else {
                    childStart = child.getLeft();
                    headerStart = itemRect.left;
                }

                // the child reaches the top edge and belongs to a header group
                boolean hasStickyHeader = childStart <= headerStart && stickyHelper.adapter.getHeaderId(childPosition) >= 0L;
                // Children that are neither pinned nor the first of a group draw nothing.
                if (!hasStickyHeader && !stickyHelper.hasNewHeader(childPosition, layoutInfo.isReverseLayout(parent))) {
                    continue;
                }

                final StickyHeaderLayoutInfo stickyHeaderLayoutInfo;
                final View headerView = ((HeaderViewCache) headerProvider).getHeaderView(parent, childPosition);
                // Rects are reused per position, so steady scrolling does not allocate.
                Rect headerRect = rectCache.get(childPosition);
                if (headerRect == null) {
                    headerRect = new Rect();
                    rectCache.put(childPosition, headerRect);
                }

                stickyHeaderLayoutInfo = (StickyHeaderLayoutInfo) stickyHelper.orientationProvider;
                int headerOrientation = stickyHeaderLayoutInfo.getOrientation(parent);
                stickyHelper.layoutHelper.getClass();
                // From here on, itemRect, which is the helper's tempRect1, holds the header's
                // margins instead of the child's.
                LayoutHelper.getMargins(itemRect, headerView);

                int leftMargin = 0;
                int topMargin = 0;
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                // Only MarginLayoutParams add child margins. Other params count as 0.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    leftMargin = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
                    topMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
                }

                int left;
                int top;
                int right;
                int bottom;
                if (headerOrientation == LinearLayoutManager.VERTICAL) {
                    left = child.getLeft() - leftMargin + itemRect.left;
                    // Example: child top 300, no top margin, header height 50 and bottom margin 10
                    // give top 240. The next line clamps it to the padding plus the header's top
                    // margin, so with padding 16 and margin 4 a child at top 30 gives 30 - 50 - 10
                    // = -30, which is raised to 20 and keeps the header pinned.
                    top = child.getTop() - topMargin - headerView.getHeight() - itemRect.bottom;
                    // The padding counts only when the layout manager clips to padding. Otherwise
                    // the clamp starts at the header's top margin alone.
                    top = Math.max(top, (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingTop() : 0) + itemRect.top);
                } else {
                    top = itemRect.top + (child.getTop() - topMargin);
                    left = child.getLeft() - leftMargin - headerView.getWidth() - itemRect.right;
                    // Same clamp as the vertical case, applied on the left edge.
                    left = Math.max(left, (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingLeft() : 0) + itemRect.left);
                }
                // The far edges come from the header view's own measured size added to the chosen
                // start.
                right = headerView.getWidth() + left;
                bottom = headerView.getHeight() + top;

                headerRect.set(left, top, right, bottom);

                if (hasStickyHeader) {
                    // The view under the header decides whether a following group's header is
                    // close enough to push this one.
                    View stickyHeader = stickyHelper.findFirstViewBelowHeader(parent, headerView);
                    int headerPosition = parent.getChildAdapterPosition(stickyHeader);
                    // nextMargins is the same tempRect1 as itemRect. That is fine here because
                    // itemRect is not read again after this point.
                    Rect nextMargins = stickyHelper.tempRect1;
                    Rect headerMargins = stickyHelper.tempRect2;
                    boolean headerPushed = false;

                    // the next header pushes the current one out when they would overlap
                    if (headerPosition != RecyclerView.NO_POSITION) {
                        boolean reverse = stickyHeaderLayoutInfo.isReverseLayout(parent);
                        // Position 0 is excluded, so the first item never counts as the next group
                        // pushing this header.
                        if (headerPosition > 0 && stickyHelper.hasNewHeader(headerPosition, reverse)) {
                            View nextHeader = ((HeaderViewCache) stickyHelper.headerProvider).getHeaderView(parent, headerPosition);
                            LayoutHelper.getMargins(nextMargins, nextHeader);
                            LayoutHelper.getMargins(headerMargins, headerView);
                            int nextOrientation = stickyHeaderLayoutInfo.getOrientation(parent);
                            if (nextOrientation == LinearLayoutManager.VERTICAL) {
                                int nextStart = stickyHeader.getTop() - nextMargins.bottom - nextHeader.getHeight() - nextMargins.top;
                                int paddingTop = parent.getPaddingTop();
                                // The header is pushed when the next header's start edge would
                                // fall above the current header's bottom plus padding and both
                                // margins.
                                headerPushed = nextStart
                                        < headerView.getBottom() + paddingTop + headerMargins.top + headerMargins.bottom;
                            } else {
                                int nextStart = stickyHeader.getLeft() - nextMargins.right - nextHeader.getWidth() - nextMargins.left;
                                int paddingLeft = parent.getPaddingLeft();
                                headerPushed = nextStart
                                        < headerView.getRight() + paddingLeft + headerMargins.left + headerMargins.right;
                            }
                        }
                    }

                    if (headerPushed) {
                        View belowView = stickyHelper.findFirstViewBelowHeader(parent, headerView);
                        int belowPosition = parent.getChildAdapterPosition(belowView);
                        View nextHeaderView = ((HeaderViewCache) stickyHelper.headerProvider).getHeaderView(parent, belowPosition);
                        int pushOrientation = stickyHeaderLayoutInfo.getOrientation(parent);
                        LayoutHelper.getMargins(nextMargins, nextHeaderView);
                        LayoutHelper.getMargins(headerMargins, headerView);
                        if (pushOrientation == LinearLayoutManager.VERTICAL) {
                            int topInset = (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingTop() : 0)
                                    + headerMargins.top + headerMargins.bottom;
                            // Example: below-view top 100, next header 50 high with no margins,
                            // current header 50 high and topInset 16 give offset 100 - 50 - 50 -
                            // 16 = -16. Since -16 < 16, the header moves up by 16 px.
                            int offset = belowView.getTop() - nextHeaderView.getHeight()
                                    - nextMargins.bottom - nextMargins.top - headerView.getHeight() - topInset;
                            // An offset at or above the inset leaves the rect unchanged, so the
                            // header stays pinned.
                            if (offset < topInset) {
                                headerRect.top += offset;
                            }
                        } else {
                            int leftInset = (parent.getLayoutManager().getClipToPadding() ? parent.getPaddingLeft() : 0)
                                    + headerMargins.left + headerMargins.right;
                            int offset = belowView.getLeft() - nextHeaderView.getWidth()
                                    - nextMargins.right - nextMargins.left - headerView.getWidth() - leftInset;
                            if (offset < leftInset) {
                                // Horizontal push: the header moves left by the same kind of
                                // offset.
                                headerRect.left += offset;
                            }
                        }
                    }
                }

                ClickHelper clickHelper = this.clickHelper;
                clickHelper.getClass();
                // save and restore wrap the clip and the translate, so neither carries over to the
                // next header or to other decorations.
                c.save();
                // The clip applies only when the layout manager clips to padding. The vertical
                // case also trims the header's right margin off the right edge, and the horizontal
                // case trims its bottom margin off the bottom edge.
                if (parent.getLayoutManager().getClipToPadding()) {
                    clickHelper.layoutHelper.getClass();
                    Rect clipRect = clickHelper.tempRect;
                    LayoutHelper.getMargins(clipRect, headerView);
                    if (((StickyHeaderLayoutInfo) clickHelper.orientationProvider).getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                        clipRect.set(parent.getPaddingLeft(), parent.getPaddingTop(),
                                parent.getWidth() - parent.getPaddingRight() - clipRect.right,
                                parent.getHeight() - parent.getPaddingBottom());
                    } else {
                        clipRect.set(parent.getPaddingLeft(), parent.getPaddingTop(),
                                parent.getWidth() - parent.getPaddingRight(),
                                parent.getHeight() - parent.getPaddingBottom() - clipRect.bottom);
                    }
                    c.clipRect(clipRect);
                }

                // The header view draws at its own origin, so the canvas is moved to the computed
                // rect's top-left corner first.
                c.translate(headerRect.left, headerRect.top);
                headerView.draw(c);
                c.restore();
            }
        }
    }
}
