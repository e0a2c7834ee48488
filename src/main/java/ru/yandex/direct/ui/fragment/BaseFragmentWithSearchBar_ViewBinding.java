/*
 * Binds the layout's search bar into the fragment's searchBar field on construction and nulls it
 * on unbind, which may run only once.
 */
package ru.yandex.direct.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.SearchBar;

public class BaseFragmentWithSearchBar_ViewBinding implements Unbinder {
  private BaseFragmentWithSearchBar target;

  @UiThread
  public BaseFragmentWithSearchBar_ViewBinding(BaseFragmentWithSearchBar target, View source) {
    this.target = target;

    // Throws if the layout lacks default_search_bar or if that view is not a SearchBar.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.default_search_bar, "field 'searchBar'", SearchBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragmentWithSearchBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
  }
}
