/*
 * Binds the table_cell_text TextView of a BaseTableRowAdapter.ViewHolder to its mTableCell field
 * and clears it again on unbind. The binding remembers its target, so unbind can null the field
 * exactly once.
 */
package ru.yandex.direct.newui.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class BaseTableRowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseTableRowAdapter.ViewHolder target;

  @UiThread
  public BaseTableRowAdapter$ViewHolder_ViewBinding(BaseTableRowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails right away if the view is missing or is not a TextView, instead of leaving
    // a null field to fail later.
    target.mTableCell = Utils.findRequiredViewAsType(source, R.id.table_cell_text, "field 'mTableCell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTableRowAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableCell = null;
  }
}
