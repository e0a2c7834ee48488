/*
 * Finds the seven views of one campaign list row by id in the source view and assigns them to the
 * matching fields of a CampaignsListAdapter.ViewHolder. On unbind it clears those fields again.
 */
package ru.yandex.direct.newui.campaigns;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.LimitedAdapterView;

public class CampaignsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampaignsListAdapter.ViewHolder target;

  @UiThread
  public CampaignsListAdapter$ViewHolder_ViewBinding(CampaignsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is not found in the source
    // view. The AsType lookups also fail when the view is not of the given class, for example if
    // title is not a TextView.
    target.menuButton = Utils.findRequiredView(source, R.id.campaign_item_menu, "field 'menuButton'");
    target.importanceIndicator = Utils.findRequiredView(source, R.id.campaign_item_importance_indicator, "field 'importanceIndicator'");
    target.title = Utils.findRequiredViewAsType(source, R.id.campaign_item_title, "field 'title'", TextView.class);
    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.campaign_item_type_icon, "field 'typeIcon'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.campaign_item_status, "field 'status'", TextView.class);
    target.statistics = Utils.findRequiredViewAsType(source, R.id.campaign_item_statistics, "field 'statistics'", LimitedAdapterView.class);
    target.divider = Utils.findRequiredView(source, R.id.campaign_item_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignsListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuButton = null;
    target.importanceIndicator = null;
    target.title = null;
    target.typeIcon = null;
    target.status = null;
    target.statistics = null;
    target.divider = null;
  }
}
