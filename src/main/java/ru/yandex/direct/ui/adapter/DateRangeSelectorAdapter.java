/*
 * Lists every DateRangeItem as a checkable row and shows a check mark on rows whose range type
 * equals the one given at construction. A click on a row goes to the base adapter's item click
 * listener with the item and the row view. The marked range is fixed for the adapter's lifetime,
 * so showing another choice needs a new adapter.
 */
package ru.yandex.direct.ui.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.daterange.DateRangeItem;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.web.report.request.DateRangeType;

public class DateRangeSelectorAdapter extends BaseAdapter<DateRangeItem> {

    private final DateRangeType mSelectedDateRange;

    public DateRangeSelectorAdapter(@NonNull DateRangeType selectedDateRange,
                                    @NonNull OnClickListener<DateRangeItem> clickListener) {
        mSelectedDateRange = selectedDateRange;
        setItemClickListener(clickListener);

        // Rows appear in the declaration order of DateRangeItem.values().
        List<DateRangeItem> dateRangeItems = Arrays.asList(DateRangeItem.values());
        addAll(dateRangeItems);
    }

    @Override
    public BaseViewHolder<DateRangeItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_checkable, parent));
    }

    @BindLayout(R.layout.item_checkable)
    public class ViewHolder extends BaseViewHolder<DateRangeItem> {

        @BindView(R.id.checkable_item_title)
        TextView mTitleTextView;
        @BindView(R.id.checkable_item_check)
        View mCheckedIndicator;
        @BindView(R.id.checkable_item_divider)
        View mDivider;

        public ViewHolder(final View view) {
            super(view);
        }

        @Override
        public void bind(@NonNull Resources resources, @NonNull DateRangeItem dateRangeItem) {
            mTitleTextView.setText(dateRangeItem.getNameNominative(resources));
            // The match is on DateRangeType, so if several items share one type, all of them show
            // the check mark.
            boolean indicatorVisibility = mSelectedDateRange.equals(dateRangeItem.getDateRangeType());
            mCheckedIndicator.setVisibility(indicatorVisibility ? View.VISIBLE : View.GONE);
            // The range type is stored on the row view, so code that holds only the view can tell
            // which range it stands for.
            itemView.setTag(dateRangeItem.getDateRangeType());
            mDivider.setVisibility(getDividerVisibility());
            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows rather than an earlier one.
            itemView.setOnClickListener((view) -> onItemClick(dateRangeItem, view));
        }

        private void onItemClick(DateRangeItem item, View view) {
            notifyItemClickListener(view, item);
        }
    }
}
