/*
 * Wires the Done button of the type filter screen to onDonePressed, on top of what the base
 * binding does. The click listener is debounced. unbind detaches it and then delegates to the
 * superclass unbind.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;

public class CampaignTypeFilterFragment_ViewBinding extends BaseCampaignsSettingsFragment_ViewBinding {
  private CampaignTypeFilterFragment target;

  /**
   * The Done button is kept so that unbind can remove its listener.
   */
  private View view7f0a0269;

  @UiThread
  public CampaignTypeFilterFragment_ViewBinding(final CampaignTypeFilterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_base_selector_done_button, "method 'onDonePressed'");
    view7f0a0269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDonePressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target on the first call makes any later unbind throw before the button is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;

    super.unbind();
  }
}
