/*
 * Binds the three views of a campaign-type filter row to the holder's fields, and clears them
 * again. The constructor looks up each view by id in source and fails if a view is missing or has
 * the wrong type. unbind nulls the fields and may run only once per binding.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class CampaignTypeFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value marks this binding as already cleared.
   */
  private CampaignTypeFilterAdapter.ViewHolder target;

  @UiThread
  public CampaignTypeFilterAdapter$ViewHolder_ViewBinding(CampaignTypeFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mActiveIndicator = Utils.findRequiredViewAsType(source, R.id.campaign_filter_active, "field 'mActiveIndicator'", CompoundButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.campaign_filter_active_text, "field 'mTitle'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.campaign_filter_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignTypeFilterAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActiveIndicator = null;
    target.mTitle = null;
    target.mDivider = null;
  }
}
