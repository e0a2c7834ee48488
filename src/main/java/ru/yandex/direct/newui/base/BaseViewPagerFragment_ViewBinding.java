/*
 * Binds the seven pager views of BaseViewPagerFragment by id and later releases them. The
 * constructor looks up each view in the given root, which must exist and match the field's type.
 * unbind sets every field and the target to null, so calling unbind a second time throws
 * IllegalStateException.
 */
package ru.yandex.direct.newui.base;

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

public class BaseViewPagerFragment_ViewBinding implements Unbinder {
    private BaseViewPagerFragment target;

    @UiThread
    public BaseViewPagerFragment_ViewBinding(BaseViewPagerFragment baseViewPagerFragment, View view) {
        this.target = baseViewPagerFragment;
        // Each lookup fails at once, naming the quoted field, if the id is missing or the view has
        // a different type.
        baseViewPagerFragment.searchBar = Utils.findRequiredViewAsType(view, R.id.pager_tool_bar, "field 'searchBar'", SearchBar.class);
        baseViewPagerFragment.headerContainer = Utils.findRequiredViewAsType(view, R.id.pager_header_container, "field 'headerContainer'", FrameLayout.class);
        baseViewPagerFragment.viewPager = Utils.findRequiredViewAsType(view, R.id.pager_view_pager, "field 'viewPager'", ViewPager.class);
        baseViewPagerFragment.newTabLayout = Utils.findRequiredViewAsType(view, R.id.pager_tab_layout, "field 'newTabLayout'", TabLayout.class);
        baseViewPagerFragment.appBarLayout = Utils.findRequiredViewAsType(view, R.id.pager_app_bar, "field 'appBarLayout'", AppBarLayout.class);
        baseViewPagerFragment.noDataSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.pager_no_data_refresh, "field 'noDataSwipeRefreshLayout'", SwipeRefreshLayout.class);
        baseViewPagerFragment.noDataMessage = Utils.findRequiredViewAsType(view, R.id.pager_no_data_message, "field 'noDataMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseViewPagerFragment baseViewPagerFragment = this.target;
        if (baseViewPagerFragment != null) {
            // Clearing the target first marks the binding as used, so only the first unbind
            // releases the views.
            this.target = null;
            baseViewPagerFragment.searchBar = null;
            baseViewPagerFragment.headerContainer = null;
            baseViewPagerFragment.viewPager = null;
            baseViewPagerFragment.newTabLayout = null;
            baseViewPagerFragment.appBarLayout = null;
            baseViewPagerFragment.noDataSwipeRefreshLayout = null;
            baseViewPagerFragment.noDataMessage = null;
            return;
        }
        // Reached only when unbind is called again after the fields were already released.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
