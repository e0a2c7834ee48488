/*
 * Binds the page fragment's views to its fields. The constructor looks up seven views in the
 * inflated layout by resource id and stores each one, cast to its expected type, in the matching
 * field of the target fragment. unbind clears those same fields. ButterKnife's bind returns this
 * object as an Unbinder, so unbind should be called once, when the view is destroyed.
 */
package ru.yandex.direct.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.SearchBar;

public class AbstractPageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; after that it is null, which marks the binding as
   * released.
   */
  private AbstractPageFragment target;

  @UiThread
  public AbstractPageFragment_ViewBinding(AbstractPageFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes the lookup throw
    // with the field name in its message.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.pager_tool_bar, "field 'searchBar'", SearchBar.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.pager_header_container, "field 'headerContainer'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_view_pager, "field 'viewPager'", ViewPager.class);
    target.newTabLayout = Utils.findRequiredViewAsType(source, R.id.pager_tab_layout, "field 'newTabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.pager_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.noDataSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pager_no_data_refresh, "field 'noDataSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.pager_no_data_message, "field 'noDataMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractPageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.headerContainer = null;
    target.viewPager = null;
    target.newTabLayout = null;
    target.appBarLayout = null;
    target.noDataSwipeRefreshLayout = null;
    target.noDataMessage = null;
  }
}
