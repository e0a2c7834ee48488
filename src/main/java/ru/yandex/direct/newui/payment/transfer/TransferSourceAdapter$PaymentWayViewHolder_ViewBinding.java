/*
 * Looks up the icon, title and subtitle views of one transfer-source list row by id and assigns
 * them to the row holder's fields. It throws if any view is missing or has the wrong type. unbind
 * nulls those fields and the stored holder, so it can run only once per binding.
 */
package ru.yandex.direct.newui.payment.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class TransferSourceAdapter$PaymentWayViewHolder_ViewBinding implements Unbinder {
  private TransferSourceAdapter.PaymentWayViewHolder target;

  @UiThread
  public TransferSourceAdapter$PaymentWayViewHolder_ViewBinding(
      TransferSourceAdapter.PaymentWayViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.transfer_source_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.transfer_source_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.transfer_source_subtitle, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferSourceAdapter.PaymentWayViewHolder target = this.target;
    // The holder reference is cleared before the fields, so a repeated unbind throws
    // IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subTitle = null;
  }
}
