/*
 * Binds the section fragment's recycler view from the shared selector layout after the base
 * binding has bound its own views, and clears it on unbind. The target reference is dropped on the
 * first unbind, so a second call throws IllegalStateException.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar_ViewBinding;

public class SectionSelectorFragment_ViewBinding extends BaseFragmentWithSearchBar_ViewBinding {
  private SectionSelectorFragment target;

  @UiThread
  public SectionSelectorFragment_ViewBinding(SectionSelectorFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView; the quoted field name
    // goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.range_selector_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SectionSelectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
