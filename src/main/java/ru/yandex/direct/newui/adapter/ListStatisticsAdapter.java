/*
 * Fills a RecyclerView with "title : value" rows. The custom rows added through addCustomItem come
 * first, in the order they were added. After them comes one row per metric of the last report
 * given to showStatistics. A position below the custom-item count maps to a custom row; any higher
 * position maps to a metric, offset by that count. Both kinds inflate the same item layout, and
 * the view holder subclass decides how the row is filled. Adding or clearing custom rows does not
 * notify the adapter, so the caller must refresh it; showStatistics replaces the metric data and
 * redraws everything.
 */
package ru.yandex.direct.newui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.enums.Currency;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportRow;

/**
 * Адаптер для отображения кастомных и статистических полей
 */
public class ListStatisticsAdapter extends RecyclerView.Adapter<ListStatisticsAdapter.ViewHolder> {
    /**
     * These view types are shared by getItemViewType and onCreateViewHolder, which are the only
     * places that tell the two row kinds apart.
     */
    private static final int VIEW_TYPE_CUSTOM_ITEM = 0;
    private static final int VIEW_TYPE_METRIC = 1;

    /**
     * Never null. Its size is the offset where metric rows start.
     */
    @NonNull
    private List<CustomItem> mCustomItems;
    /**
     * Stays null until showStatistics runs; until then getItemCount counts only the custom rows.
     */
    @Nullable
    private List<Metrics> mMetrics;
    @Nullable
    private ReportRow mReportRow;
    /**
     * When set, metric titles are built with currency units.
     */
    @Nullable
    private Currency mCurrency;

    public ListStatisticsAdapter() {
        mCustomItems = new ArrayList<>();
    }

    /**
     * The list is not notified here, so the new row appears only after a refresh such as
     * showStatistics.
     */
    public void addCustomItem(@NonNull String title, @NonNull String value) {
        mCustomItems.add(new CustomItem(title, value));
    }

    public void addCustomItem(@StringRes int titleRes, @NonNull String value) {
        mCustomItems.add(new CustomItem(titleRes, value));
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 custom items and 3 metrics, positions 0 and 1 are custom rows and positions 2 to
        // 4 are metrics.
        if (position < mCustomItems.size()) {
            return VIEW_TYPE_CUSTOM_ITEM;
        }
        return VIEW_TYPE_METRIC;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CustomItemViewHolder) {
            CustomItem customItem = mCustomItems.get(position);
            ((CustomItemViewHolder) viewHolder).bind(viewHolder.itemView.getResources(), customItem);
        } else if (viewHolder instanceof MetricsViewHolder) {
            // Without both the metric list and the report row there is no value to show, so
            // binding stops here.
            if (mMetrics == null || mReportRow == null) {
                return;
            }
            // With 2 custom items, position 3 reads metric index 1.
            Metrics metrics = mMetrics.get(position - mCustomItems.size());
            // The row may lack this column; a null value is shown as a long dash in bind.
            Number value = mReportRow.get(metrics.getColumn());
            MetricsViewHolder metricsViewHolder = (MetricsViewHolder) viewHolder;
            metricsViewHolder.bind(viewHolder.itemView.getResources(), metrics, value);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View recyclerViewItem =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_statistics, viewGroup, false);
        // Only the holder type differs, so both row kinds share the item_statistics layout.
        return viewType == VIEW_TYPE_CUSTOM_ITEM
                ? new CustomItemViewHolder(recyclerViewItem)
                : new MetricsViewHolder(recyclerViewItem);
    }


    @Override
    public int getItemCount() {
        // A null metric list adds nothing, so only the custom rows are counted.
        int size = mCustomItems.size();
        if (mMetrics != null) {
            size += mMetrics.size();
        }
        return size;
    }

    /**
     * The list is not notified here either; the caller must refresh the view.
     */
    public void removeAllCustomItems() {
        mCustomItems.clear();
    }

    public void showStatistics(@Nullable ListReport report, long id) {
        // A null report yields an empty row, no metrics and no currency, so only the custom rows
        // remain after the redraw.
        if (report == null) {
            showStatistics(ReportRow.empty(), Collections.emptyList(), null);
        } else {
            // The row for this id is paired with the report's own metrics and currency.
            showStatistics(report.getRowForId(id), report.getMetrics(), report.getCurrency());
        }
    }

    /**
     * Строчка в RecyclerView вида "заголовок : значение"
     */
    public class CustomItem {
        @Nullable
        private final String mTitle;
        @StringRes
        private final int mTitleRes;
        @NonNull
        private final String mValue;

        /**
         * The long-dash resource set here is never read, because getTitle returns mTitle whenever
         * it is non-null.
         */
        private CustomItem(@NonNull String title, @NonNull String value) {
            mTitle = title;
            mTitleRes = R.string.long_dash;
            mValue = value;
        }

        private CustomItem(@StringRes int titleRes, @NonNull String value) {
            mTitle = null;
            mTitleRes = titleRes;
            mValue = value;
        }

        @Nullable
        public String getTitle(@NonNull Resources resources) {
            // The title is looked up in resources only for items built from a string resource id.
            if (mTitle == null) {
                return resources.getString(mTitleRes);
            }
            return mTitle;
        }

        @NonNull
        public String getValue() {
            return mValue;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_list_statistics_title)
        TextView mTitle;
        @BindView(R.id.view_list_statistics_value)
        TextView mValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CustomItemViewHolder extends ViewHolder {
        private CustomItemViewHolder(@NonNull View recyclerViewItem) {
            super(recyclerViewItem);
        }

        private void bind(Resources resources, CustomItem customItem) {
            mTitle.setText(customItem.getTitle(resources));
            mValue.setText(customItem.getValue());
        }
    }

    public class MetricsViewHolder extends ViewHolder {
        private MetricsViewHolder(@NonNull View recyclerViewItem) {
            super(recyclerViewItem);
        }

        private void bind(Resources resources, Metrics metrics, @Nullable Number value) {
            mTitle.setText(getTitle(resources, metrics));
            // The number is passed to the metric's formatter as a float; a missing value shows a
            // long dash instead.
            if (value != null) {
                mValue.setText(metrics.approximateAndFormat(resources, value.floatValue()));
            } else {
                mValue.setText(R.string.long_dash);
            }
        }

        @NonNull
        private String getTitle(@NonNull Resources resources, @NonNull Metrics metrics) {
            Context context = itemView.getContext();
            // The currency comes from the enclosing adapter, so a later showStatistics call
            // changes titles on the next bind.
            return mCurrency == null
                    ? metrics.getTitle(context, false)
                    : metrics.getTitleWithUnits(context, mCurrency, false);
        }
    }

    /**
     * Показывает все данные на экран
     */
    public void showStatistics(@NonNull ReportRow reportRow,
                               @NonNull List<Metrics> metrics,
                               @Nullable Currency currency) {
        mReportRow = reportRow;
        mCurrency = currency;
        mMetrics = metrics;
        // Both the row count and the contents may change, so the whole list is redrawn.
        notifyDataSetChanged();
    }
}
