/*
 * Binds the mobile holder's title and spinner from the one-row layout, on top of the shared card
 * views bound by the base class. unbind nulls these two fields and then runs the base unbind, so a
 * second call throws here before it reaches the base check.
 */
package ru.yandex.direct.newui.bidmodifiers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class BidModifierAdapter$MobileBidModifierViewHolder_ViewBinding extends BidModifierAdapter$BaseBidModifierViewHolder_ViewBinding {
  private BidModifierAdapter.MobileBidModifierViewHolder target;

  @UiThread
  public BidModifierAdapter$MobileBidModifierViewHolder_ViewBinding(
      BidModifierAdapter.MobileBidModifierViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // These ids come from the one-row layout and are the same ids the retargeting holder binds.
    target.mobileTitle = Utils.findRequiredViewAsType(source, R.id.bid_modifier_row_title, "field 'mobileTitle'", TextView.class);
    target.mobileSpinner = Utils.findRequiredViewAsType(source, R.id.bid_modifier_row_spinner, "field 'mobileSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    BidModifierAdapter.MobileBidModifierViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileTitle = null;
    target.mobileSpinner = null;

    super.unbind();
  }
}
