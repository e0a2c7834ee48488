/*
 * Binds AtmMapFragment's code and hint TextViews from the inflated layout and routes clicks on the
 * code view to onClickCode. unbind reverses this.
 */
package ru.yandex.direct.newui.payment.atm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class AtmMapFragment_ViewBinding implements Unbinder {
  private AtmMapFragment target;

  /**
   * Keeps the clicked view so unbind can detach its listener after the fragment's field has been
   * cleared.
   */
  private View view7f0a008a;

  @UiThread
  public AtmMapFragment_ViewBinding(final AtmMapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string only names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.atm_map_code, "field 'code' and method 'onClickCode'");
    target.code = Utils.castView(view, R.id.atm_map_code, "field 'code'", TextView.class);
    view7f0a008a = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCode();
      }
    });
    target.codeHint = Utils.findRequiredViewAsType(source, R.id.atm_map_code_hint, "field 'codeHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtmMapFragment target = this.target;
    // A second unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.codeHint = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
  }
}
