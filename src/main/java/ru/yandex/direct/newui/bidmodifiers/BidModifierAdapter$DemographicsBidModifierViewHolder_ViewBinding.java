/*
 * Extends the base binding for the demographics holder. The base constructor binds the shared card
 * views first; then the title and spinner of each of the two rows of the two-row layout are looked
 * up by id. unbind clears these four fields and then calls the base unbind, which clears the
 * shared ones. Each level keeps its own target reference and rejects a repeated unbind.
 */
package ru.yandex.direct.newui.bidmodifiers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class BidModifierAdapter$DemographicsBidModifierViewHolder_ViewBinding extends BidModifierAdapter$BaseBidModifierViewHolder_ViewBinding {
  private BidModifierAdapter.DemographicsBidModifierViewHolder target;

  @UiThread
  public BidModifierAdapter$DemographicsBidModifierViewHolder_ViewBinding(
      BidModifierAdapter.DemographicsBidModifierViewHolder target, View source) {
    // Base fields are bound first, so a missing shared view fails before any row view is looked
    // up.
    super(target, source);

    this.target = target;

    target.genderTitle = Utils.findRequiredViewAsType(source, R.id.bid_modifier_first_row_title, "field 'genderTitle'", TextView.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.bid_modifier_first_row_spinner, "field 'genderSpinner'", AppCompatSpinner.class);
    target.ageTitle = Utils.findRequiredViewAsType(source, R.id.bid_modifier_second_row_title, "field 'ageTitle'", TextView.class);
    target.ageSpinner = Utils.findRequiredViewAsType(source, R.id.bid_modifier_second_row_spinner, "field 'ageSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    BidModifierAdapter.DemographicsBidModifierViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderTitle = null;
    target.genderSpinner = null;
    target.ageTitle = null;
    target.ageSpinner = null;

    super.unbind();
  }
}
