/*
 * Fills the body cells of one statistics table row, where each cell shows a metric's value taken
 * from the bound report row and formatted by that metric.
 */
package ru.yandex.direct.newui.statistics;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.Metrics;

class TableRowAdapter extends BaseTableRowAdapter {
    @LayoutRes
    private int mElementLayoutId;

    /**
     * Uses the standard body cell layout; the other constructor lets a caller substitute a
     * different cell layout.
     */
    public TableRowAdapter() {
        this(R.layout.view_table_cell_row);
    }

    public TableRowAdapter(@LayoutRes int elementLayoutId) {
        mElementLayoutId = elementLayoutId;
    }

    @NonNull
    @Override
    public BaseTableRowAdapter.ViewHolder createViewHolder(@NonNull View headerView) {
        return new ViewHolder(headerView);
    }

    @Override
    public int getLayoutId() {
        return mElementLayoutId;
    }

    public class ViewHolder extends BaseTableRowAdapter.ViewHolder {

        public ViewHolder(@NonNull final View view) {
            super(view);
        }

        @Override
        public void onBind(@NonNull Resources resources, @NonNull Metrics element) {
            // Looks the value up in the bound report row by the metric's column, then lets the
            // metric turn it into text using the resources.
            mTableCell.setText(element.format(resources, getReportRow().get(element.getColumn())));
        }

    }

}
