/*
 * Wires the payment-way fragment's list and loading indicator to their views and releases them.
 * The constructor looks both views up by id. unbind() nulls the fields so the fragment holds no
 * stale views after its view is destroyed.
 */
package ru.yandex.direct.newui.payment.way;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;

public class PaymentWayFragment_ViewBinding implements Unbinder {
  private PaymentWayFragment target;

  @UiThread
  public PaymentWayFragment_ViewBinding(PaymentWayFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.paymentList = Utils.findRequiredViewAsType(source, R.id.payment_way_recyclerview, "field 'paymentList'", RecyclerView.class);
    target.paymentLoading = Utils.findRequiredViewAsType(source, R.id.payment_way_loading, "field 'paymentLoading'", CircleProgressIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentWayFragment target = this.target;
    // Unbinding twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentList = null;
    target.paymentLoading = null;
  }
}
