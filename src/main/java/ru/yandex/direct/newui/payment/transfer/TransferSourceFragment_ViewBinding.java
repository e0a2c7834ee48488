/*
 * Assigns the fragment's campaign RecyclerView from the layout by id, throwing if the view is
 * missing or is not a RecyclerView, and nulls that field on unbind. unbind clears the stored
 * fragment first, so a second call throws IllegalStateException instead of clearing the field
 * again.
 */
package ru.yandex.direct.newui.payment.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class TransferSourceFragment_ViewBinding implements Unbinder {
  private TransferSourceFragment target;

  @UiThread
  public TransferSourceFragment_ViewBinding(TransferSourceFragment target, View source) {
    this.target = target;

    target.transferSourceList = Utils.findRequiredViewAsType(source, R.id.transfer_source_recyclerview, "field 'transferSourceList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferSourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferSourceList = null;
  }
}
