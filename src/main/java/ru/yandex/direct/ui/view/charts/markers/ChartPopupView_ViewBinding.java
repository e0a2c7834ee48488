/*
 * Binds and clears ChartPopupView's view fields: the constructor looks up each id in the source
 * view and stores it in the matching field, and unbind nulls them again. ButterKnife.bind in
 * ChartPopupView.init reaches this class.
 */
package ru.yandex.direct.ui.view.charts.markers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class ChartPopupView_ViewBinding implements Unbinder {
  private ChartPopupView target;

  @UiThread
  public ChartPopupView_ViewBinding(ChartPopupView target) {
    // With no separate source, the target view itself is searched, which works because the popup's
    // layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ChartPopupView_ViewBinding(ChartPopupView target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes these lookups throw rather than leave a
    // field null.
    target.mRootLayout = Utils.findRequiredView(source, R.id.chart_marker_popup_layout, "field 'mRootLayout'");
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.chart_marker_popup_date, "field 'mDateTextView'", TextView.class);
    target.mFirstChartTitle = Utils.findRequiredViewAsType(source, R.id.chart_marker_popup_first_title, "field 'mFirstChartTitle'", TextView.class);
    target.mFirstChartAmount = Utils.findRequiredViewAsType(source, R.id.chart_marker_popup_first_amount, "field 'mFirstChartAmount'", TextView.class);
    target.mSecondChartTitle = Utils.findRequiredViewAsType(source, R.id.chart_marker_popup_second_title, "field 'mSecondChartTitle'", TextView.class);
    target.mSecondChartAmount = Utils.findRequiredViewAsType(source, R.id.chart_marker_popup_second_amount, "field 'mSecondChartAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartPopupView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mDateTextView = null;
    target.mFirstChartTitle = null;
    target.mFirstChartAmount = null;
    target.mSecondChartTitle = null;
    target.mSecondChartAmount = null;
  }
}
