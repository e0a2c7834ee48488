/*
 * Supplies the section header cells of the statistics table, which use the section layout and only
 * adjust their width when bound.
 */
package ru.yandex.direct.newui.statistics;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.adapter.HeaderFooterAdapter;

class TableSectionHeaderAdapter extends BaseTableRowAdapter {
    public TableSectionHeaderAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_table_cell_section;
    }

    public class ViewHolder extends HeaderFooterAdapter.ViewHolder {
        public ViewHolder(@NonNull final View view) {
            super(view);
        }

        @Override
        public void onBind(int position) {
            // Without a width provider the cell keeps the width from its layout. With one, the
            // width the provider gives for this adapter position is written into the cell's
            // existing layout params.
            if (mHeaderWidthProvider != null) {
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = mHeaderWidthProvider.getHeaderElementWidth(getAdapterPosition());
            }
        }
    }
}
