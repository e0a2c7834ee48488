/*
 * Binds the retargeting holder's spinner and title from the one-row layout, after the base class
 * has bound the shared card views. unbind nulls both fields and then delegates to the base unbind,
 * which clears the shared fields. This class and its base each hold and clear their own target
 * reference.
 */
package ru.yandex.direct.newui.bidmodifiers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class BidModifierAdapter$RetargetingBidModifierViewHolder_ViewBinding extends BidModifierAdapter$BaseBidModifierViewHolder_ViewBinding {
  private BidModifierAdapter.RetargetingBidModifierViewHolder target;

  @UiThread
  public BidModifierAdapter$RetargetingBidModifierViewHolder_ViewBinding(
      BidModifierAdapter.RetargetingBidModifierViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.retargetingTitle = Utils.findRequiredViewAsType(source, R.id.bid_modifier_row_title, "field 'retargetingTitle'", TextView.class);
    target.retargetingSpinner = Utils.findRequiredViewAsType(source, R.id.bid_modifier_row_spinner, "field 'retargetingSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    BidModifierAdapter.RetargetingBidModifierViewHolder target = this.target;
    // Throws on a repeated unbind before the base class's own check is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retargetingTitle = null;
    target.retargetingSpinner = null;

    super.unbind();
  }
}
