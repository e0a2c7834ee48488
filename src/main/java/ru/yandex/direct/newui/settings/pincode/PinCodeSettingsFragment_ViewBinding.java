/*
 * Binds the fragment's view fields to views found by id in the inflated layout and routes clicks
 * on the change-pin view to onChangePinCodeButtonClick. The constructor fills the fields, and
 * unbind clears them and the click listener. It can run only once per binding.
 */
package ru.yandex.direct.newui.settings.pincode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;
import ru.yandex.direct.ui.view.SearchBar;

public class PinCodeSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PinCodeSettingsFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View view7f0a041a;

  @UiThread
  public PinCodeSettingsFragment_ViewBinding(final PinCodeSettingsFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if a view is missing, and the typed ones also throw if it has
    // another type; the quoted field name goes into the message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.pin_code_root_layout, "field 'rootLayout'", ViewGroup.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.pin_code_search_bar, "field 'searchBar'", SearchBar.class);
    target.changePasswordButton = Utils.findRequiredView(source, R.id.pin_code_change_button, "field 'changePasswordButton'");
    target.enableSwitch = Utils.findRequiredViewAsType(source, R.id.pin_code_enable_switch, "field 'enableSwitch'", CompoundButton.class);
    target.content = Utils.findRequiredView(source, R.id.pin_code_content, "field 'content'");
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.pin_code_loading_indicator, "field 'loadingIndicator'", CircleProgressIndicatorView.class);
    // The click target has its own id, distinct from the changePasswordButton field's id.
    view = Utils.findRequiredView(source, R.id.pin_code_change_button_view, "method 'onChangePinCodeButtonClick'");
    view7f0a041a = view;
    // DebouncingOnClickListener drops repeated rapid clicks, so a double tap starts pin creation
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangePinCodeButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinCodeSettingsFragment target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.searchBar = null;
    target.changePasswordButton = null;
    target.enableSwitch = null;
    target.content = null;
    target.loadingIndicator = null;

    view7f0a041a.setOnClickListener(null);
    view7f0a041a = null;
  }
}
