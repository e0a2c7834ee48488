/*
 * Fills SettingsButtonView's title, hint and divider fields by looking up their ids in a source
 * view, and nulls them again on unbind; ButterKnife.bind on the view creates this binding.
 */
package ru.yandex.direct.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class SettingsButtonView_ViewBinding implements Unbinder {
  private SettingsButtonView target;

  @UiThread
  public SettingsButtonView_ViewBinding(SettingsButtonView target) {
    this(target, target);
  }

  @UiThread
  public SettingsButtonView_ViewBinding(SettingsButtonView target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.settings_button_title, "field 'mTitle'", TextView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.settings_button_hint, "field 'mHint'", TextView.class);
    // The divider is looked up as a plain View, so any view type with that id fits.
    target.mDivider = Utils.findRequiredView(source, R.id.settings_button_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsButtonView target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mHint = null;
    target.mDivider = null;
  }
}
