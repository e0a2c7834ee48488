/*
 * Wires the three views of one payment-way row into the holder's fields and clears them again. The
 * constructor looks each view up by id in the row's root view. unbind() nulls the fields so the
 * holder keeps no view references after release.
 */
package ru.yandex.direct.newui.payment.way;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class PaymentWayAdapter$PaymentWayViewHolder_ViewBinding implements Unbinder {
  private PaymentWayAdapter.PaymentWayViewHolder target;

  @UiThread
  public PaymentWayAdapter$PaymentWayViewHolder_ViewBinding(
      PaymentWayAdapter.PaymentWayViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the layout or the view is of another type; the
    // quoted field name is used in that error message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.payment_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.payment_subtitle, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentWayAdapter.PaymentWayViewHolder target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subTitle = null;
  }
}
