/*
 * Binds the search bar of CampaignsListFragment in addition to the base list fragment's bindings,
 * and releases it before the base ones on unbind.
 */
package ru.yandex.direct.newui.campaigns;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.base.BaseListFragment_ViewBinding;
import ru.yandex.direct.ui.view.SearchBar;

public class CampaignsListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CampaignsListFragment target;

  @UiThread
  public CampaignsListFragment_ViewBinding(CampaignsListFragment target, View source) {
    super(target, source);
    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.abstract_list_search_bar, "field 'searchBar'", SearchBar.class);
  }

  @Override
  public void unbind() {
    CampaignsListFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call. The base unbind runs
    // only after this class's field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;

    super.unbind();
  }
}
