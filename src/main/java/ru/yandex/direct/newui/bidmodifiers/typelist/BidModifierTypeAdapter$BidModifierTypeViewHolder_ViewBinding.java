/*
 * Binds the view holder's five fields to their views in an item layout by id, and fails if a
 * required view is missing or has the wrong class. unbind clears the fields again. The constructor
 * must run before the holder uses its fields, and unbind may run only once.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class BidModifierTypeAdapter$BidModifierTypeViewHolder_ViewBinding implements Unbinder {
  private BidModifierTypeAdapter.BidModifierTypeViewHolder target;

  @UiThread
  public BidModifierTypeAdapter$BidModifierTypeViewHolder_ViewBinding(
      BidModifierTypeAdapter.BidModifierTypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not the
    // given class; the quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.bidmodifier_type_title, "field 'title'", TextView.class);
    target.firstValue = Utils.findRequiredViewAsType(source, R.id.bidmodifier_type_first_value, "field 'firstValue'", TextView.class);
    target.secondValue = Utils.findRequiredViewAsType(source, R.id.bidmodifier_type_second_value, "field 'secondValue'", TextView.class);
    target.valueMore = Utils.findRequiredViewAsType(source, R.id.bidmodifier_type_value_more, "field 'valueMore'", TextView.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.bidmodifier_type_option, "field 'option'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidModifierTypeAdapter.BidModifierTypeViewHolder target = this.target;
    // The target reference is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.title = null;
    target.firstValue = null;
    target.secondValue = null;
    target.valueMore = null;
    target.option = null;
  }
}
