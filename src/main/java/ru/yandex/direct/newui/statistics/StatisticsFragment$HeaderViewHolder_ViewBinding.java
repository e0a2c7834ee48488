/*
 * Finds each header view by id in the inflated header layout and stores it in the matching
 * HeaderViewHolder field. It also routes clicks on the date-range view to onDateRangeClicked.
 * unbind reverses this: it nulls every bound field and removes the click listener, so the holder
 * no longer refers to the old view tree. The constructor must run before unbind, and unbind works
 * only once per binding.
 */
package ru.yandex.direct.newui.statistics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.ui.view.charts.ExtLineChart;
import ru.yandex.direct.ui.view.charts.PopupLayer;

public final class StatisticsFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private StatisticsFragment.HeaderViewHolder target;

  /**
   * Kept only so unbind can remove the click listener, since the holder has no field for this
   * view.
   */
  private View dateRangeView;

  @UiThread
  public StatisticsFragment$HeaderViewHolder_ViewBinding(final StatisticsFragment.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the field in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.statistics_header_root_layout, "field 'rootLayout'", ViewGroup.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.statistics_header_data, "field 'dataLayout'", ViewGroup.class);
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.statistics_header_no_data_message, "field 'noDataMessage'", TextView.class);
    target.statisticsTitle = Utils.findRequiredViewAsType(source, R.id.statistics_header_title, "field 'statisticsTitle'", TextView.class);
    target.metricsRecyclerView = Utils.findRequiredViewAsType(source, R.id.statistics_header_metrics, "field 'metricsRecyclerView'", RecyclerView.class);
    target.compareMetricsFirst = Utils.findRequiredViewAsType(source, R.id.statistics_header_compare_first, "field 'compareMetricsFirst'", TextView.class);
    target.compareMetricsSecond = Utils.findRequiredViewAsType(source, R.id.statistics_header_compare_second, "field 'compareMetricsSecond'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.statistics_header_chart, "field 'chart'", ExtLineChart.class);
    target.popupLayer = Utils.findRequiredViewAsType(source, R.id.statistics_header_marker_layer, "field 'popupLayer'", PopupLayer.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.statistics_header_progress_indicator, "field 'progressIndicator'", CircleProgressIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.statistics_header_date_range, "method 'onDateRangeClicked'");
    dateRangeView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // the date selector once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateRangeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsFragment.HeaderViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail at once instead of nulling
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.dataLayout = null;
    target.noDataMessage = null;
    target.statisticsTitle = null;
    target.metricsRecyclerView = null;
    target.compareMetricsFirst = null;
    target.compareMetricsSecond = null;
    target.chart = null;
    target.popupLayer = null;
    target.progressIndicator = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    dateRangeView.setOnClickListener(null);
    dateRangeView = null;
  }
}
