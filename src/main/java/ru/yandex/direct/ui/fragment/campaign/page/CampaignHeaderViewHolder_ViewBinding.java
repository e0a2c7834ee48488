/*
 * Connects the header holder's view fields to views in the inflated layout and later disconnects
 * them. The constructor first lets the parent binding set the inherited action header fields. It
 * then looks up each header view by id and writes it straight into the holder's package-visible
 * fields. The ButterKnife lookups throw when an id is missing from the layout. unbind nulls these
 * fields and then lets the parent clear its own, the reverse of the binding order.
 */
package ru.yandex.direct.ui.fragment.campaign.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.util.ActionHeaderViewHolder_ViewBinding;

public class CampaignHeaderViewHolder_ViewBinding extends ActionHeaderViewHolder_ViewBinding {
  /**
   * Kept so unbind can clear the holder's fields; it is null once unbinding has happened.
   */
  private CampaignHeaderViewHolder target;

  @UiThread
  public CampaignHeaderViewHolder_ViewBinding(CampaignHeaderViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.typeIcon = Utils.findRequiredViewAsType(source, R.id.campaign_info_type_icon, "field 'typeIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.campaign_info_title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.campaign_info_status, "field 'status'", TextView.class);
    target.strategy = Utils.findRequiredViewAsType(source, R.id.campaign_info_strategy, "field 'strategy'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.campaign_info_location, "field 'location'", TextView.class);
    target.dailyBudget = Utils.findRequiredViewAsType(source, R.id.campaign_info_daily_budget, "field 'dailyBudget'", TextView.class);
    target.rest = Utils.findRequiredViewAsType(source, R.id.campaign_info_rest, "field 'rest'", TextView.class);
    target.bidModifierTypesTextView = Utils.findRequiredViewAsType(source, R.id.campaign_info_bid_modifier_types, "field 'bidModifierTypesTextView'", TextView.class);
    // The indicator is only read as a plain View, so no type cast is checked here.
    target.importanceIndicator = Utils.findRequiredView(source, R.id.campaign_info_importance_indicator, "field 'importanceIndicator'");
  }

  @Override
  public void unbind() {
    CampaignHeaderViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeIcon = null;
    target.title = null;
    target.status = null;
    target.strategy = null;
    target.location = null;
    target.dailyBudget = null;
    target.rest = null;
    target.bidModifierTypesTextView = null;
    target.importanceIndicator = null;

    // Parent fields are cleared after this class's fields, mirroring the constructor's order.
    super.unbind();
  }
}
