/*
 * Connects a DateRangeSelectorAdapter.ViewHolder's title, check indicator and divider fields to
 * views in its item layout, looked up by id and required to be present. unbind nulls those fields
 * again and may run only once per binding.
 */
package ru.yandex.direct.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class DateRangeSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DateRangeSelectorAdapter.ViewHolder target;

  @UiThread
  public DateRangeSelectorAdapter$ViewHolder_ViewBinding(DateRangeSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.checkable_item_title, "field 'mTitleTextView'", TextView.class);
    target.mCheckedIndicator = Utils.findRequiredView(source, R.id.checkable_item_check, "field 'mCheckedIndicator'");
    target.mDivider = Utils.findRequiredView(source, R.id.checkable_item_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DateRangeSelectorAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mCheckedIndicator = null;
    target.mDivider = null;
  }
}
