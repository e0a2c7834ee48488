/*
 * Wires the CVV fragment's input and button from its layout into its fields and routes button
 * clicks to onEnterCvv. The constructor looks up both views by id and throws if either is missing
 * or has the wrong type. unbind nulls the fields, detaches the click listener and can run only
 * once.
 */
package ru.yandex.direct.newui.payment.cvv;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class EnterCvvFragment_ViewBinding implements Unbinder {
  private EnterCvvFragment target;

  private View cvvButtonView;

  @UiThread
  public EnterCvvFragment_ViewBinding(final EnterCvvFragment target, View source) {
    this.target = target;

    target.cvvEditText = Utils.findRequiredViewAsType(source, R.id.payment_cvv_input, "field 'cvvEditText'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.payment_cvv_btn, "field 'cvvButton' and method 'onEnterCvv'");
    target.cvvButton = Utils.castView(view, R.id.payment_cvv_btn, "field 'cvvButton'", Button.class);
    // Kept here because unbind nulls target.cvvButton but still needs the view to remove its
    // listener.
    cvvButtonView = view;
    // The debouncing listener keeps a quick double tap from calling onEnterCvv twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEnterCvv(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterCvvFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail at once instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvvEditText = null;
    target.cvvButton = null;

    cvvButtonView.setOnClickListener(null);
    cvvButtonView = null;
  }
}
