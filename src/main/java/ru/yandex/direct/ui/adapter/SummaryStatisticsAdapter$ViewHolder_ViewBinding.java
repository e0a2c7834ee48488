/*
 * Binds the five views of one summary-metrics row to the fields of
 * SummaryStatisticsAdapter.ViewHolder by id when constructed, and sets those fields back to null
 * on unbind. The fields can only be read after the constructor has run, and unbind may be called
 * only once for each binding.
 */
package ru.yandex.direct.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import ru.yandex.direct.R;

public class SummaryStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SummaryStatisticsAdapter.ViewHolder target;

  @UiThread
  public SummaryStatisticsAdapter$ViewHolder_ViewBinding(SummaryStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if `source` has no view with that id or the view has the wrong type; the
    // quoted string names the field in that error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.summary_metrics_title, "field 'mTitleTextView'", TextView.class);
    target.mValueTextView = Utils.findRequiredViewAsType(source, R.id.summary_metrics_value, "field 'mValueTextView'", TextView.class);
    target.mGrowthIndicator = Utils.findRequiredViewAsType(source, R.id.summary_metrics_growth, "field 'mGrowthIndicator'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.summary_metrics_chart, "field 'mChart'", LineChart.class);
    target.mDivider = Utils.findRequiredView(source, R.id.summary_metrics_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryStatisticsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mValueTextView = null;
    target.mGrowthIndicator = null;
    target.mChart = null;
    target.mDivider = null;
  }
}
