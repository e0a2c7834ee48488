/*
 * Wires the four views of a phrase row into a PhrasesListAdapter.ViewHolder by resource id, and
 * clears them again on unbind. The holder's view fields are non-null only between construction and
 * unbind.
 */
package ru.yandex.direct.newui.phrases;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.LimitedAdapterView;

public class PhrasesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhrasesListAdapter.ViewHolder target;

  @UiThread
  public PhrasesListAdapter$ViewHolder_ViewBinding(PhrasesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the row layout must contain all four ids.
    target.optionIcon = Utils.findRequiredViewAsType(source, R.id.phrase_item_option, "field 'optionIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.phrase_item_title, "field 'title'", TextView.class);
    target.statistics = Utils.findRequiredViewAsType(source, R.id.phrase_item_statistics, "field 'statistics'", LimitedAdapterView.class);
    target.divider = Utils.findRequiredView(source, R.id.phrase_item_bottom_divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhrasesListAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionIcon = null;
    target.title = null;
    target.statistics = null;
    target.divider = null;
  }
}
