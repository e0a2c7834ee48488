/*
 * Binds a BaseBidModifierViewHolder to its item view. The constructor finds six views by id in the
 * source view, checks their types and stores them in the holder's fields; unbind later sets those
 * fields back to null. Utils.findRequiredViewAsType throws when a view is missing or has another
 * type, and puts the quoted field name in the message. Build the binding once and call unbind at
 * most once; after that the holder keeps no view references.
 */
package ru.yandex.direct.newui.bidmodifiers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.PercentFieldView;
import ru.yandex.direct.ui.view.SwitchTextView;

public class BidModifierAdapter$BaseBidModifierViewHolder_ViewBinding implements Unbinder {
  private BidModifierAdapter.BaseBidModifierViewHolder target;

  @UiThread
  public BidModifierAdapter$BaseBidModifierViewHolder_ViewBinding(BidModifierAdapter.BaseBidModifierViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.bid_modifier_title, "field 'title'", TextView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.bid_modifier_menu_button, "field 'menuButton'", ImageView.class);
    target.switchTextView = Utils.findRequiredViewAsType(source, R.id.bid_modifier_switch, "field 'switchTextView'", SwitchTextView.class);
    target.changeName = Utils.findRequiredViewAsType(source, R.id.bid_modifier_change_name, "field 'changeName'", TextView.class);
    target.valueInput = Utils.findRequiredViewAsType(source, R.id.bid_modifier_value_input, "field 'valueInput'", PercentFieldView.class);
    target.valueError = Utils.findRequiredViewAsType(source, R.id.bid_modifier_value_error, "field 'valueError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidModifierAdapter.BaseBidModifierViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menuButton = null;
    target.switchTextView = null;
    target.changeName = null;
    target.valueInput = null;
    target.valueError = null;
  }
}
