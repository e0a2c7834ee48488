/*
 * Wires the activity's six view fields to views found by id and clears them again on unbind.
 * Lookups go through ButterKnife's required-view helper, which fails when an id is missing or has
 * the wrong type, naming the field in the error.
 */
package ru.yandex.direct.newui.clients;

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
import ru.yandex.direct.ui.view.SearchBar;

public class AgencyClientsActivity_ViewBinding implements Unbinder {
  private AgencyClientsActivity target;

  @UiThread
  public AgencyClientsActivity_ViewBinding(AgencyClientsActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyClientsActivity_ViewBinding(AgencyClientsActivity target, View source) {
    this.target = target;

    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.clients_list_search_bar, "field 'mSearchBar'", SearchBar.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.clients_list_error, "field 'mError'", TextView.class);
    target.mNothingFound = Utils.findRequiredViewAsType(source, R.id.clients_list_nothing_found, "field 'mNothingFound'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.clients_list_swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.clients_list_loading_indicator, "field 'mLoadingIndicator'", CircleProgressIndicatorView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.clients_list_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyClientsActivity target = this.target;
    // Unbinding twice throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.mSearchBar = null;
    target.mError = null;
    target.mNothingFound = null;
    target.mRefreshLayout = null;
    target.mLoadingIndicator = null;
    target.mRecycler = null;
  }
}
