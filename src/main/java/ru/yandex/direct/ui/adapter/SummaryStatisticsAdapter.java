/*
 * Shows a summary report as a list of metric rows, each with a title, the current-period value,
 * growth against the previous period, a small line chart and a divider. showReport stores the
 * report and replaces the list contents with at most mMaxMetricsCount metrics. Every row's bind
 * later reads its numbers from that stored report, so showReport must be called before any row is
 * bound. A tap on a row passes that row's metric to the listener given to the constructor.
 */
package ru.yandex.direct.ui.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;

import java.text.DecimalFormat;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.domain.statistics.ReportMetricsColumn;
import ru.yandex.direct.domain.statistics.SummaryReport;
import ru.yandex.direct.newui.base.BaseAdapter;
import ru.yandex.direct.newui.base.BaseViewHolder;
import ru.yandex.direct.ui.view.charts.ChartAppearance;
import ru.yandex.direct.ui.view.charts.PreviewChartAdapter;
import ru.yandex.direct.util.singletones.ContentUtils;

public class SummaryStatisticsAdapter extends BaseAdapter<Metrics> {
    /**
     * Formats a growth fraction as a percentage with grouping and up to one decimal, using the
     * default locale's separators, and puts "+" on non-negative values; for example 0.25 becomes
     * "+25 %" and -0.125 becomes "-12.5 %".
     */
    private static final DecimalFormat GROWTH_FORMAT;

    static {
        GROWTH_FORMAT = new DecimalFormat("#,###.# %");
        GROWTH_FORMAT.setPositivePrefix("+");
    }

    private final int mMaxMetricsCount;
    private SummaryReport mReport;

    public SummaryStatisticsAdapter(@NonNull OnClickListener<Metrics> listener, int maxMetricsCount) {
        mMaxMetricsCount = maxMetricsCount;
        setItemClickListener(listener);
    }

    /**
     * Keeps only the first mMaxMetricsCount entries; for example, 7 metrics with a limit of 4 keep
     * indices 0–3, and the result is a subList view over the report's own list.
     */
    private List<Metrics> getMetricsToShow(List<Metrics> allMetrics) {
        if (allMetrics.size() > mMaxMetricsCount) {
            return allMetrics.subList(0, mMaxMetricsCount);
        }
        return allMetrics;
    }

    public void showReport(final SummaryReport report) {
        mReport = report;

        // Clearing first makes each call replace the rows rather than add to them.
        clearAll();
        addAll(getMetricsToShow(report.getMetrics()));
    }

    @Override
    @NonNull
    public BaseViewHolder<Metrics> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_summary_metrics, parent));
    }

    public class ViewHolder extends BaseViewHolder<Metrics> {
        @BindView(R.id.summary_metrics_title)
        TextView mTitleTextView;

        @BindView(R.id.summary_metrics_value)
        TextView mValueTextView;

        @BindView(R.id.summary_metrics_growth)
        TextView mGrowthIndicator;

        @BindView(R.id.summary_metrics_chart)
        LineChart mChart;

        @BindView(R.id.summary_metrics_divider)
        View mDivider;

        /**
         * The next line uses mChart, so the view fields must already be filled in when
         * super(itemView) returns.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ChartAppearance.setupPreviewChart(mChart);
        }

        private String formatDynamicsAmount(Resources res, double growth) {
            StringBuilder growthTxt = new StringBuilder(GROWTH_FORMAT.format(growth));
            // Only the row at adapter position 0 gets the "to previous period" suffix, so that
            // phrase appears once, at the top of the list.
            if (getAdapterPosition() == 0) {
                growthTxt.append(" ").append(res.getString(R.string.growth_to_previous_period));
            }
            return growthTxt.toString();
        }

        //определение цвета дельты
        private int getGrowthTextColor(Resources res, Metrics metric, double growth) {
            //возьми цвет в соответствии с направлением и значением
            return ResourcesCompat.getColor(res, ContentUtils.getGrowthColorForMetrics(metric, growth), null);
        }

        @Override
        public void bind(@NonNull Resources res, @NonNull final Metrics metric) {
            final ReportMetricsColumn column = metric.getColumn();
            mTitleTextView.setText(metric.getTitleWithUnits(itemView.getContext(), mReport.getCurrency()));

            final Number currentPeriodValue = mReport.getCurrentPeriodSummary(column);

            mValueTextView.setText(metric.format(res, currentPeriodValue));

            // When growth cannot be computed, the text is cleared so a reused holder does not keep
            // showing an earlier row's growth.
            if (mReport.isAbleToCalculatePeriodGrowth(column)) {
                final double growth = mReport.getGrowth(column);
                final int growthColor = getGrowthTextColor(res, metric, growth);
                mGrowthIndicator.setTextColor(growthColor);
                mGrowthIndicator.setText(formatDynamicsAmount(res, growth));
            } else {
                mGrowthIndicator.setText(null);
            }

            // A new chart adapter is built on every bind from this column's detailed report, and
            // it draws directly onto this row's chart.
            final PreviewChartAdapter adapter = new PreviewChartAdapter(metric, mReport.getDetailedReport(column));
            adapter.drawDataOnChart(itemView.getContext(), mChart);

            mDivider.setVisibility(getDividerVisibility());

            // The click listener is set again on every bind, so a reused holder reports the metric
            // it currently shows.
            itemView.setOnClickListener(view -> notifyItemClickListener(view, metric));
        }
    }
}
