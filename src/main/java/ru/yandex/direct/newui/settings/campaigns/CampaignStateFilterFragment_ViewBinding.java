/*
 * Binding for the state filter fragment. After the parent binding has bound the list and the done
 * button, it sets its own debouncing listener on the same button, replacing the parent's. Both
 * listeners call the virtual onDonePressed, so the override runs either way. unbind clears this
 * class's target and listener before the parent unbinds its own.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class CampaignStateFilterFragment_ViewBinding extends BaseCampaignsSettingsFragment_ViewBinding {
  private CampaignStateFilterFragment target;

  private View view2131362409;

  @UiThread
  public CampaignStateFilterFragment_ViewBinding(CampaignStateFilterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Dropping this listener also releases its captured fragment reference before the parent
    // clears its fields.
    view2131362409.setOnClickListener(null);
    view2131362409 = null;

    super.unbind();
  }
}
