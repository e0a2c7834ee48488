/*
 * Supplies the header view for an adapter position, creating and binding it through the adapter
 * once per header id and reusing it afterwards. The view is measured against the parent
 * RecyclerView and laid out at the origin, so it has a size even though it is not added to the
 * parent here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

// Creates, measures and caches header views by their header id
public final class HeaderViewCache implements HeaderViewProvider {

    public final HeaderAdapter adapter;
    /**
     * Keyed by header id rather than position, so every position sharing an id gets the same view;
     * this class never removes entries.
     */
    public final LongSparseArray<View> headerViews = new LongSparseArray<>();
    public final OrientationResolver orientationResolver;

    public HeaderViewCache(
            final HeaderAdapter adapter,
            final OrientationResolver orientationResolver) {
        this.adapter = adapter;
        this.orientationResolver = orientationResolver;
    }

    @Override
    public View getHeaderView(
            final RecyclerView parent, final int position) {
        long headerId = adapter.getHeaderId(position);
        View result = headerViews.get(headerId);
        if (result == null) {
            //noinspection unchecked
            RecyclerView.ViewHolder viewHolder =
                    adapter.onCreateHeaderViewHolder(parent);
            // Bound with the position that first missed the cache; later positions with the same
            // id reuse that binding.
            adapter.onBindHeaderViewHolder(viewHolder, position);
            result = viewHolder.itemView;
            // Views without layout params get WRAP_CONTENT both ways, so the child spec calls
            // below can read width and height.
            if (result.getLayoutParams() == null) {
                result.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int parentWidthSpec;
            int parentHeightSpec;
            // The scrolling axis is UNSPECIFIED and the cross axis is EXACTLY the parent size; in
            // a vertical list 1080 pixels wide, a WRAP_CONTENT header width is capped at 1080
            // minus horizontal padding while its height is unbounded.
            if (orientationResolver.getOrientation(parent) == RecyclerView.VERTICAL) {
                parentWidthSpec = View.MeasureSpec
                        .makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                parentHeightSpec = View.MeasureSpec
                        .makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            } else {
                parentWidthSpec = View.MeasureSpec
                        .makeMeasureSpec(parent.getWidth(), View.MeasureSpec.UNSPECIFIED);
                parentHeightSpec = View.MeasureSpec
                        .makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY);
            }
            int widthSpec = ViewGroup.getChildMeasureSpec(
                    parentWidthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    result.getLayoutParams().width);
            int heightSpec = ViewGroup.getChildMeasureSpec(
                    parentHeightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    result.getLayoutParams().height);
            result.measure(widthSpec, heightSpec);
            result.layout(
                    0,
                    0,
                    result.getMeasuredWidth(),
                    result.getMeasuredHeight());
            headerViews.put(headerId, result);
        }
        return result;
    }
}
