/*
 * Binds the base fragment's RecyclerView and wires the done button to onDonePressed through a
 * debouncing click listener, after the parent binding has run. unbind clears the field and the
 * listener, and throws if called twice.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar_ViewBinding;

public class BaseCampaignsSettingsFragment_ViewBinding extends BaseFragmentWithSearchBar_ViewBinding {
  private BaseCampaignsSettingsFragment target;

  private View view2131362409;

  @UiThread
  public BaseCampaignsSettingsFragment_ViewBinding(BaseCampaignsSettingsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_base_selector_recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // onDonePressed is virtual, so this listener also reaches a subclass override; a subclass
    // binding may replace this listener on the same view.
    view = Utils.findRequiredView(source, R.id.fragment_base_selector_done_button, "method 'onDonePressed'");
    view2131362409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDonePressed();
      }
    });
  }

  @Override
  public void unbind() {
    BaseCampaignsSettingsFragment target = this.target;
    // Nulling target first marks the binding as spent, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the anonymous class's captured reference to target.
    view2131362409.setOnClickListener(null);
    view2131362409 = null;

    super.unbind();
  }
}
