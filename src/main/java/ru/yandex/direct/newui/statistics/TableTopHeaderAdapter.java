/*
 * Supplies the clickable column header cells of the statistics table. Each header shows its
 * metric's title with units for the current currency, plus a sort indicator. A tap goes through
 * callOnItemClickListener to the registered OnItemClickListener, which receives the tapped metric.
 */
package ru.yandex.direct.newui.statistics;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.ui.view.TableHeaderView;
import ru.yandex.direct.util.singletones.Utils;

import unnamed.StringFormatter;

class TableTopHeaderAdapter extends BaseTableRowAdapter {

    /**
     * Held weakly, so registering a listener does not keep it alive; once the listener is
     * collected, taps are silently ignored. It starts empty.
     */
    @NonNull
    private WeakReference<OnItemClickListener> mOnItemClickLister = new WeakReference<>(null);

    public TableTopHeaderAdapter() {
    }

    /**
     * Returns quietly when no listener is alive, but treats a missing item at the position as a
     * broken state and throws IllegalStateException.
     */
    private void callOnItemClickListener(int position) {
        OnItemClickListener listener = mOnItemClickLister.get();
        if (listener == null) {
            return;
        }
        Metrics item = getItem(position);
        if (item == null) {
            throw new IllegalStateException(StringFormatter.format("Item does not exist for position ", position));
        }
        listener.onItemClick(item);
    }

    @NonNull
    @Override
    public BaseTableRowAdapter.ViewHolder createViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_table_cell_header;
    }

    /**
     * Passing null clears the listener; each call replaces the previous one.
     */
    public void setOnItemClickLister(@Nullable OnItemClickListener onItemClickLister) {
        mOnItemClickLister = new WeakReference<>(onItemClickLister);
    }

    public interface OnItemClickListener {
        void onItemClick(@NonNull Metrics element);
    }

    public class ViewHolder extends BaseTableRowAdapter.ViewHolder implements View.OnClickListener {

        @NonNull
        private final TableHeaderView mTableHeaderView;

        public ViewHolder(@NonNull final View view) {
            super(view);
            mTableHeaderView = (TableHeaderView) view;
            view.setOnClickListener(this);
        }

        @Override
        public void onBind(@NonNull Resources resources, @NonNull Metrics element) {
            // Set text to SIC view.
            mTableHeaderView.setText(element.getTitleWithUnits(itemView.getContext(), getCurrency()));
            // Set up SIC view according to sort order.
            if (Utils.equals(element, getSortOrder().getMetrics())) {
                // Only the header whose metric equals the current sort metric gets an enabled
                // indicator, with its direction taken from isDescending; every other header is
                // switched off in the else branch.
                mTableHeaderView.setSortOrderEnabled(getSortOrder().isDescending());
            }
            else {
                mTableHeaderView.setSortOrderDisabled();
            }
        }

        @Override
        public void onClick(@NonNull View v) {
            // Uses the position from getAdapterDelegatePosition to look up the tapped metric.
            callOnItemClickListener(getAdapterDelegatePosition());
        }

    }
}
