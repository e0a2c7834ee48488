/*
 * Binds a MetricsChoiceAdapter.ViewHolder's title, value and chart fields to the views with
 * matching ids inside the item view, and sets them back to null on unbind. If a required view is
 * missing or has the wrong type, the lookup fails while the holder is being built.
 */
package ru.yandex.direct.newui.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import ru.yandex.direct.R;

public class MetricsChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetricsChoiceAdapter.ViewHolder target;

  @UiThread
  public MetricsChoiceAdapter$ViewHolder_ViewBinding(MetricsChoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.statistics_metrics_title, "field 'titleTextView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.statistics_metrics_value, "field 'valueTextView'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.statistics_metrics_chart, "field 'chart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MetricsChoiceAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.valueTextView = null;
    target.chart = null;
  }
}
