/*
 * Assigns the list fragment's view fields from the inflated layout and clears them again on
 * unbind. The four required views are looked up with findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type. The progress indicator is optional and may be left null,
 * which is why BaseListFragment null-checks it.
 */
package ru.yandex.direct.newui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;

public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    target.error = Utils.findRequiredViewAsType(source, R.id.abstract_list_error, "field 'error'", TextView.class);
    target.nothingFound = Utils.findRequiredViewAsType(source, R.id.abstract_list_nothing_found, "field 'nothingFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.abstract_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.abstract_list_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Optional lookup: layouts without this id leave the field null rather than failing.
    target.progressIndicatorView = Utils.findOptionalViewAsType(source, R.id.abstract_list_progress, "field 'progressIndicatorView'", CircleProgressIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment target = this.target;
    // A second unbind call throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error = null;
    target.nothingFound = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressIndicatorView = null;
  }
}
