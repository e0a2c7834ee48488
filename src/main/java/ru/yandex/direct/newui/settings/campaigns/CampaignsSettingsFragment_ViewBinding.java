/*
 * Connects CampaignsSettingsFragment's fields to views in its layout and routes clicks on the
 * three buttons to their handlers. Each button is looked up, cast to SettingsButtonView, stored in
 * the fragment's field, and also kept here so unbind can remove its listener. The switch is only
 * bound, because its listener is set by the fragment itself. unbind clears the fields, then the
 * listeners, and may run only once.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.util.SettingsButtonView;

public class CampaignsSettingsFragment_ViewBinding implements Unbinder {
  private CampaignsSettingsFragment target;

  /**
   * The three button views are kept only so unbind can detach their click listeners.
   */
  private View view7f0a0147;

  private View view7f0a0148;

  private View view7f0a0146;

  @UiThread
  public CampaignsSettingsFragment_ViewBinding(final CampaignsSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method it
    // serves. castView then throws if the view is not a SettingsButtonView.
    view = Utils.findRequiredView(source, R.id.campaigns_settings_state_filter_button, "field 'mStateFilterButton' and method 'onStateFilterButtonClick'");
    target.mStateFilterButton = Utils.castView(view, R.id.campaigns_settings_state_filter_button, "field 'mStateFilterButton'", SettingsButtonView.class);
    view7f0a0147 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so one tap opens at most one selector.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStateFilterButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.campaigns_settings_type_filter_button, "field 'mTypeFilterButton' and method 'onTypeFilterButtonClick'");
    target.mTypeFilterButton = Utils.castView(view, R.id.campaigns_settings_type_filter_button, "field 'mTypeFilterButton'", SettingsButtonView.class);
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTypeFilterButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.campaigns_settings_sort_button, "field 'mSortButton' and method 'onSortButtonClick'");
    target.mSortButton = Utils.castView(view, R.id.campaigns_settings_sort_button, "field 'mSortButton'", SettingsButtonView.class);
    view7f0a0146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortButtonClick();
      }
    });
    // The switch has no click binding here. Its change listener is attached in the fragment's
    // onResume.
    target.mImportantOnly = Utils.findRequiredViewAsType(source, R.id.campaigns_settings_important_only, "field 'mImportantOnly'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignsSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing already-null views.
    this.target = null;

    target.mStateFilterButton = null;
    target.mTypeFilterButton = null;
    target.mSortButton = null;
    target.mImportantOnly = null;

    // Removing the listeners stops the views from reaching the fragment through the anonymous
    // listeners after unbinding.
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
    view7f0a0146.setOnClickListener(null);
    view7f0a0146 = null;
  }
}
