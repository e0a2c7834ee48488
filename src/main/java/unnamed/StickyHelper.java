package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Decides where a header group starts and which row is the first one the pinned header does not
 * cover.
 */
public final class StickyHelper {
    public final HeaderAdapter adapter;
    public final HeaderViewProvider headerProvider;
    public final OrientationResolver orientationProvider;
    public final LayoutHelper layoutHelper;
    public final Rect tempRect1 = new Rect();
    public final Rect tempRect2 = new Rect();

    public StickyHelper(HeaderAdapter adapter, HeaderViewProvider headerProvider,
                        OrientationResolver orientationProvider, LayoutHelper layoutHelper) {
        this.adapter = adapter;
        this.headerProvider = headerProvider;
        this.orientationProvider = orientationProvider;
        this.layoutHelper = layoutHelper;
    }

    /**
     * True when the row at the position starts a header group: it has a header and is the first
     * row, or the row before it (after it, in a reversed layout) has another header.
     */
    public boolean hasNewHeader(int position, boolean reverse) {
        if (isOutOfBounds(position)) {
            return false;
        }
        final long headerId = adapter.getHeaderId(position);
        if (headerId < 0) {
            return false;
        }
        final int previousPosition = position + (reverse ? 1 : -1);
        final long previousHeaderId = isOutOfBounds(previousPosition) ? -1 : adapter.getHeaderId(previousPosition);
        final int firstPosition = reverse ? adapter.getItemCount() - 1 : 0;
        return position == firstPosition || headerId != previousHeaderId;
    }

    /**
     * The first child, in layout order, that the given pinned header does not cover; null when it
     * covers all of them.
     */
    public View findFirstViewBelowHeader(RecyclerView parent, View header) {
        final boolean reverse = orientationProvider.isReverseLayout(parent);
        final int step = reverse ? -1 : 1;
        final int from = reverse ? parent.getChildCount() - 1 : 0;
        for (int i = from; i >= 0 && i < parent.getChildCount(); i += step) {
            final View child = parent.getChildAt(i);
            if (!isCoveredByHeader(parent, child, header)) {
                return child;
            }
        }
        return null;
    }

    private boolean isCoveredByHeader(RecyclerView parent, View item, View header) {
        final int position = parent.getChildAdapterPosition(item);
        if (position == RecyclerView.NO_POSITION || headerProvider.getHeaderView(parent, position) != header) {
            return false;
        }
        LayoutHelper.getMargins(tempRect1, header);
        LayoutHelper.getMargins(tempRect2, item);
        if (orientationProvider.getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            final int itemTop = item.getTop() - tempRect2.top;
            final int headerBottom = parent.getPaddingTop() + header.getBottom() + tempRect1.bottom + tempRect1.top;
            return itemTop < headerBottom;
        } else {
            final int itemLeft = item.getLeft() - tempRect2.left;
            final int headerRight = parent.getPaddingLeft() + header.getRight() + tempRect1.right + tempRect1.left;
            return itemLeft < headerRight;
        }
    }

    private boolean isOutOfBounds(int position) {
        return position < 0 || position >= adapter.getItemCount();
    }
}
