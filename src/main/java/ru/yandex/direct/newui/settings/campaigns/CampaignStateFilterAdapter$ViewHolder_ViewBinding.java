/*
 * Looks up the three views of a campaign-state row and stores them in the ViewHolder's
 * package-visible fields. findRequiredView throws with a message naming the field when an id is
 * missing from the layout. unbind nulls those fields and throws if the binding was already
 * cleared.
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

public class CampaignStateFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CampaignStateFilterAdapter.ViewHolder target;

  @UiThread
  public CampaignStateFilterAdapter$ViewHolder_ViewBinding(CampaignStateFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mActiveIndicator = Utils.findRequiredViewAsType(source, R.id.campaign_filter_active, "field 'mActiveIndicator'", CompoundButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.campaign_filter_active_text, "field 'mTitle'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.campaign_filter_divider, "field 'mDivider'");
  }

  @CallSuper
  @Override
  public void unbind() {
    CampaignStateFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActiveIndicator = null;
    target.mTitle = null;
    target.mDivider = null;
  }
}
