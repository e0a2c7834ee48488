/*
 * Butter Knife view binding for the feedback theme row holder. The constructor finds the radio
 * button, title and description views inside the row and stores them in the holder's fields, and
 * unbind later sets those fields back to null.
 */
package ru.yandex.direct.newui.feedback;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class FeedbackThemeDialogViewModel$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackThemeDialogViewModel.Adapter.ViewHolder target;

  @UiThread
  public FeedbackThemeDialogViewModel$Adapter$ViewHolder_ViewBinding(
      FeedbackThemeDialogViewModel.Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks this id or the view
    // has a different type.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.radio_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.radio_description, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackThemeDialogViewModel.Adapter.ViewHolder target = this.target;
    // Unbind works only once, because the first call clears target. A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioButton = null;
    target.mTitle = null;
    target.mDescription = null;
  }
}
