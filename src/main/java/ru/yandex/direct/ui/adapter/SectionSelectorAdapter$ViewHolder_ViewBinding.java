/*
 * Binds a SectionSelectorAdapter.ViewHolder's title TextView, check indicator and divider to views
 * found by ID under a source view. Unbind sets all three to null and throws if called a second
 * time.
 */
package ru.yandex.direct.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class SectionSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SectionSelectorAdapter.ViewHolder target;

  @UiThread
  public SectionSelectorAdapter$ViewHolder_ViewBinding(SectionSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.checkable_item_title, "field 'mTitleTextView'", TextView.class);
    // The indicator and divider are plain Views, so only their presence is checked, not their
    // class.
    target.mCheckedIndicator = Utils.findRequiredView(source, R.id.checkable_item_check, "field 'mCheckedIndicator'");
    target.mDivider = Utils.findRequiredView(source, R.id.checkable_item_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionSelectorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mCheckedIndicator = null;
    target.mDivider = null;
  }
}
