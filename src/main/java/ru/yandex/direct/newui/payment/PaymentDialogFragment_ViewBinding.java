/*
 * Wires the payment dialog's header, scroll view and loading indicator fields to views inside the
 * inflated layout, and clears them later. The constructor looks up each view by id under source
 * and checks its type. unbind nulls the same three fields and may run only once.
 */
package ru.yandex.direct.newui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.BottomSheetHeaderView;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.ui.view.LockableNestedScrollView;

public class PaymentDialogFragment_ViewBinding implements Unbinder {
  /**
   * The dialog fragment whose fields are filled. Becoming null marks the binding as cleared.
   */
  private PaymentDialogFragment target;

  @UiThread
  public PaymentDialogFragment_ViewBinding(PaymentDialogFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the requested class. The quoted field name
    // appears in the message.
    target.header = Utils.findRequiredViewAsType(source, R.id.payment_dialog_header, "field 'header'", BottomSheetHeaderView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.navigation_root_fragment_container_scroll, "field 'scrollView'", LockableNestedScrollView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.payment_dialog_loading, "field 'loading'", CircleProgressIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDialogFragment target = this.target;
    // A repeated unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.scrollView = null;
    target.loading = null;
  }
}
