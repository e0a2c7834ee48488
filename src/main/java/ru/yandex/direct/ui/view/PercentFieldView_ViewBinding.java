/*
 * Binds PercentFieldView's annotated fields and click method to views found in a source view, and
 * undoes those bindings on unbind. The constructor looks up the input and sign views by id,
 * failing if one is missing or of the wrong type, and gives the container a debouncing click
 * listener that calls onFocusableClick. unbind may run only once.
 */
package ru.yandex.direct.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class PercentFieldView_ViewBinding implements Unbinder {
  private PercentFieldView target;

  private View percentFieldContainer;

  @UiThread
  public PercentFieldView_ViewBinding(PercentFieldView target) {
    // Uses the target view itself as the root in which ids are looked up.
    this(target, target);
  }

  @UiThread
  public PercentFieldView_ViewBinding(final PercentFieldView target, View source) {
    this.target = target;

    View view;
    target.percentInput = Utils.findRequiredViewAsType(source, R.id.percent_field_input, "field 'percentInput'", EditText.class);
    target.percentSign = Utils.findRequiredViewAsType(source, R.id.percent_field_sign, "field 'percentSign'", TextView.class);
    // The container is kept only so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.percent_field_container, "method 'onFocusableClick'");
    percentFieldContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFocusableClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PercentFieldView target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percentInput = null;
    target.percentSign = null;

    percentFieldContainer.setOnClickListener(null);
    percentFieldContainer = null;
  }
}
