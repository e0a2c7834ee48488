/*
 * Looks up the four views of the list layout by id and assigns them to an AbstractListFragment's
 * public fields, then nulls them on unbind. Each lookup fails with an exception if the view is
 * missing or has another type. The binding keeps the target only until unbind, which may be called
 * once.
 */
package ru.yandex.direct.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class AbstractListFragment_ViewBinding implements Unbinder {
  private AbstractListFragment target;

  @UiThread
  public AbstractListFragment_ViewBinding(AbstractListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.abstract_list_recycler_view, "field 'listView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.abstract_list_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.abstract_list_error, "field 'errorText'", TextView.class);
    target.nothingFoundLabel = Utils.findRequiredViewAsType(source, R.id.abstract_list_nothing_found, "field 'nothingFoundLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.errorText = null;
    target.nothingFoundLabel = null;
  }
}
