/*
 * Shows the metrics of a SummaryReport as rows, each with a title, the current-period value and a
 * small preview chart, and tracks which rows are selected through a replaceable
 * MetricsChoiceStrategy. A click on a row reaches onClick, which toggles that metric in the
 * strategy and rebinds every row so the backgrounds follow the new selection. showReport supplies
 * the rows and must come before binding. showTotal can arrive before or after it, because the
 * total is kept and applied to whichever report is present. The RecyclerView is held weakly, and
 * only while the adapter is attached.
 */
package ru.yandex.direct.newui.statistics;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;

import java.lang.ref.WeakReference;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportMetricsColumn;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.view.charts.ChartAppearance;
import ru.yandex.direct.ui.view.charts.PreviewChartAdapter;
import ru.yandex.direct.util.BindLayout;

/**
 * Список метрик сводного отчёта с мини-графиками и значениями за текущий период.
 * Выбор метрик нажатием определяется стратегией {@link MetricsChoiceStrategy}.
 *
 * @see Metrics
 */
public class MetricsChoiceAdapter extends BaseAdapter<Metrics> implements BaseAdapter.OnClickListener<Metrics> {

    /**
     * Single-choice mode is the default until setChoiceStrategy replaces it, and its state is
     * carried into the replacement.
     */
    @NonNull
    private MetricsChoiceStrategy choiceStrategy = LifoChoiceStrategy.forSingleChoiceMode();

    @NonNull
    private WeakReference<RecyclerView> recyclerView =
            new WeakReference<RecyclerView>(null);

    @Nullable
    private SummaryReport report;

    /**
     * The last total row received, kept so that a report shown later still gets its current-period
     * summary from it.
     */
    @Nullable
    private ReportRow total;

    @Override
    @NonNull
    public BaseViewHolder<Metrics> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_statistics_metrics, parent, false);
        return new ViewHolder(view);
    }
    
    @BindLayout(R.layout.item_statistics_metrics)
    public class ViewHolder extends BaseViewHolder<Metrics> {

        @BindView(R.id.statistics_metrics_title)
        TextView titleTextView;

        @BindView(R.id.statistics_metrics_value)
        TextView valueTextView;

        @BindView(R.id.statistics_metrics_chart)
        LineChart chart;

        public ViewHolder(View itemView) {
            super(itemView);
            ChartAppearance.setupPreviewChart(chart);
        }
        
        /**
         * Reads the title, the formatted summary value and the detailed series for the metric's
         * column from the report, so it fails if bind runs before showReport.
         */
        private void updateViews(@NonNull Resources resources, @NonNull Metrics metrics) {
            if (report == null) {
                throw new IllegalStateException("mReport == null");
            }

            final ReportMetricsColumn column = metrics.getColumn();
            titleTextView.setText(metrics.getTitleWithUnits(itemView.getContext(), report.getCurrency()));
            valueTextView.setText(metrics.format(resources, report.getCurrentPeriodSummary(column)));
            new PreviewChartAdapter(metrics, report.getDetailedReport(column))
                .drawDataOnChart(itemView.getContext(), chart);
        }
        
        @Override
        public void bind(@NonNull Resources resources, @NonNull Metrics metrics) {
            updateViews(resources, metrics);
            updateBackground(metrics);
            // The listener is reset on every bind, so a recycled row reports the metric it shows
            // now and not the one it showed before.
            itemView.setOnClickListener(view -> MetricsChoiceAdapter.this.notifyItemClickListener(view, metrics));
        }

        private void updateBackground(@NonNull Metrics metrics) {
            itemView.setBackgroundResource(choiceStrategy.isSelected(metrics)
                ? R.drawable.selector_yellow_light
                : R.drawable.selector_light
            );
        }

    }

    private void forceRecyclerUpdate() {
        RecyclerView recycler = recyclerView.get();
        if (recycler != null) {
            // scrollBy(0, 0) заставляет RecyclerView заново отрисовать видимые элементы
            recycler.scrollBy(0, 0);
        }
    }

    /**
     * Toggles the clicked metric: a selected metric is removed and any other metric is selected.
     * Every row is then rebound, because updateBackground reads each row's state from the
     * strategy.
     */
    private void updateSelection(@NonNull Metrics metrics) {
        if (choiceStrategy.isSelected(metrics)) {
            choiceStrategy.remove(metrics);
        } else {
            choiceStrategy.select(metrics);
        }
        notifyDataSetChanged();
        forceRecyclerUpdate();
    }

    /**
     * Returns the metric's index in the report's list, or -1 if it is not in the list, and 0 when
     * no report has been shown.
     */
    public int getItemPosition(@NonNull Metrics metrics) {
        return report != null
            ? report.getMetrics().indexOf(metrics)
            : 0;
    }
    
    /**
     * The adapter registers itself as its own item click listener, which routes clicks to onClick.
     */
    public MetricsChoiceAdapter() {
        setItemClickListener(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = new WeakReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = new WeakReference<>(null);
    }

    /**
     * The new strategy copies the current one's state before it replaces it; in the reverse order
     * it would copy from itself.
     */
    public void setChoiceStrategy(@NonNull MetricsChoiceStrategy choiceStrategy) {
        choiceStrategy.copyInitialState(this.choiceStrategy);
        this.choiceStrategy = choiceStrategy;
    }

    /**
     * Replaces the whole selection, so an empty list leaves nothing selected.
     */
    public void setSelected(@NonNull List<Metrics> metrics) {
        choiceStrategy.clear();
        for (Metrics m : metrics) {
            choiceStrategy.select(m);
        }
        notifyDataSetChanged();
        forceRecyclerUpdate();
    }

    /**
     * A total received earlier is applied to the new report first, and the strategy learns the new
     * metrics list before the rows are added.
     */
    public void showReport(@NonNull SummaryReport report) {
        this.report = report;
        if (total != null) {
            this.report.updateCurrentPeriodSummary(total);
        }
        clearAll();
        choiceStrategy.onMetricsListUpdated(report.getMetrics());
        addAll(report.getMetrics());
    }

    /**
     * Without a report, only the total is stored, and showReport applies it later.
     */
    public void showTotal(@NonNull ReportRow total) {
        this.total = total;
        if (report != null) {
            report.updateCurrentPeriodSummary(total);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(@NonNull View view, @NonNull Metrics metrics) {
        updateSelection(metrics);
    }

    /**
     * Holds the selected metrics for the adapter, which asks isSelected and calls select, remove,
     * clear, copyInitialState and onMetricsListUpdated.
     */
    public interface MetricsChoiceStrategy {
        void onMetricsListUpdated(@NonNull List<Metrics> updatedMetricsList);
        void copyInitialState(@Nullable MetricsChoiceStrategy initialState);
        void select(@NonNull Metrics metrics);
        void remove(@NonNull Metrics metrics);
        boolean isSelected(@Nullable Metrics metrics);
        void clear();
    }

}
