/*
 * Looks up the swipe-refresh layout and the error text view of BaseStatisticsFragment in the
 * inflated view and stores them in its fields; unbind clears them again.
 */
package ru.yandex.direct.ui.fragment.statistic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class BaseStatisticsFragment_ViewBinding implements Unbinder {
  private BaseStatisticsFragment target;

  @UiThread
  public BaseStatisticsFragment_ViewBinding(BaseStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class, so the
    // layout must contain both views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.statistics_base_swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.statistics_base_error_view, "field 'errorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStatisticsFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.errorTextView = null;
  }
}
