/*
 * Binds the fragment's search bar field to its view on top of the base list binding, and on unbind
 * clears it before handing off to the base unbind.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.base.BaseListFragment_ViewBinding;
import ru.yandex.direct.ui.view.SearchBar;

public class BidModifierTypeListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private BidModifierTypeListFragment target;

  @UiThread
  public BidModifierTypeListFragment_ViewBinding(BidModifierTypeListFragment target,
      View source) {
    // The base binding runs first and binds the inherited list views.
    super(target, source);

    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.abstract_list_search_bar, "field 'searchBar'", SearchBar.class);
  }

  @Override
  public void unbind() {
    BidModifierTypeListFragment target = this.target;
    // The target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;

    super.unbind();
  }
}
