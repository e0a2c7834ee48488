/*
 * Binds the title, check mark and divider of a sort-criterion row to the holder's fields, and
 * clears them on unbind. Lookup fails if a view is missing. The title must also be a TextView.
 * unbind may run only once.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class CampaignsSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null marks the binding as cleared.
   */
  private CampaignsSortAdapter.ViewHolder target;

  @UiThread
  public CampaignsSortAdapter$ViewHolder_ViewBinding(CampaignsSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.checkable_item_title, "field 'title'", TextView.class);
    // The check indicator and divider are bound as plain Views, because the holder only toggles
    // their visibility.
    target.checkIndicator = Utils.findRequiredView(source, R.id.checkable_item_check, "field 'checkIndicator'");
    target.divider = Utils.findRequiredView(source, R.id.checkable_item_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignsSortAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkIndicator = null;
    target.divider = null;
  }
}
