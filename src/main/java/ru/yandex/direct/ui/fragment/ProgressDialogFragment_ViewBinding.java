/*
 * Links the fragment's progressIndicator field to the view with id progress_indicator in the given
 * root, and clears that field again on unbind.
 */
package ru.yandex.direct.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.CircleProgressIndicatorView;

/**
 * Binds the progress indicator by id. A missing view fails at construction.
 */
public class ProgressDialogFragment_ViewBinding implements Unbinder {
  private ProgressDialogFragment target;

  @UiThread
  public ProgressDialogFragment_ViewBinding(ProgressDialogFragment target, View source) {
    this.target = target;

    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", CircleProgressIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressDialogFragment target = this.target;
    // unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field releases the fragment's reference to the destroyed view.
    target.progressIndicator = null;
  }
}
