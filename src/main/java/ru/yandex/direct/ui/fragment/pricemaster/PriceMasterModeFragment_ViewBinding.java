/*
 * Connects PriceMasterModeFragment to its layout using ButterKnife. The constructor finds the
 * search bar and the three mode buttons in the inflated view and routes a tap on any of them to
 * onModeClick, and unbind reverses all of it. The three button references are kept only so that
 * unbind can detach their listeners. Construction must come before unbind, and unbind may run only
 * once.
 */
package ru.yandex.direct.ui.fragment.pricemaster;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.SearchBar;

public class PriceMasterModeFragment_ViewBinding implements Unbinder {
  private PriceMasterModeFragment target;

  private View onSearchView;

  private View onAdNetworkView;

  private View onSearchAndAdNetworkView;

  @UiThread
  public PriceMasterModeFragment_ViewBinding(final PriceMasterModeFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a SearchBar, naming the
    // field in the message.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.price_master_mode_bar, "field 'searchBar'", SearchBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.price_master_mode_on_search, "method 'onModeClick'");
    onSearchView = view;
    // All three buttons share onModeClick, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onModeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_master_mode_on_ad_network, "method 'onModeClick'");
    onAdNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onModeClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_master_mode_on_search_and_ad_network, "method 'onModeClick'");
    onSearchAndAdNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onModeClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceMasterModeFragment target = this.target;
    // A second unbind hits this check because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;

    // Listeners are removed so the views no longer reference the fragment.
    onSearchView.setOnClickListener(null);
    onSearchView = null;
    onAdNetworkView.setOnClickListener(null);
    onAdNetworkView = null;
    onSearchAndAdNetworkView.setOnClickListener(null);
    onSearchAndAdNetworkView = null;
  }
}
