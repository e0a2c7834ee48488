/*
 * Connects the layout's views to StatisticsLocalSettingsFragment. The constructor looks up three
 * required views, assigns them to the fragment's fields and wires the two buttons' clicks to the
 * fragment's handlers, and unbind reverses this. The button views are kept so their listeners can
 * be cleared later.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.util.SettingsButtonView;

public class StatisticsLocalSettingsFragment_ViewBinding implements Unbinder {
  private StatisticsLocalSettingsFragment target;

  private View groupingButtonView;
  private View sectionButtonView;

  @UiThread
  public StatisticsLocalSettingsFragment_ViewBinding(final StatisticsLocalSettingsFragment target,
                                                     View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent from the layout, and castView likewise
    // checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.statistics_settings_grouping_button, "field 'groupingButton' and method 'onGroupingButtonClick'");
    target.groupingButton = Utils.castView(view, R.id.statistics_settings_grouping_button, "field 'groupingButton'", SettingsButtonView.class);
    groupingButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling the fragment
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGroupingButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics_settings_section_button, "field 'sectionButton' and method 'onSectionButtonClick'");
    target.sectionButton = Utils.castView(view, R.id.statistics_settings_section_button, "field 'sectionButton'", SettingsButtonView.class);
    sectionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSectionButtonClick();
      }
    });
    target.groupingPopupAnchor = Utils.findRequiredView(source, R.id.statistics_settings_grouping_popup_anchor, "field 'groupingPopupAnchor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsLocalSettingsFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupingButton = null;
    target.sectionButton = null;
    target.groupingPopupAnchor = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    groupingButtonView.setOnClickListener(null);
    groupingButtonView = null;
    sectionButtonView.setOnClickListener(null);
    sectionButtonView = null;
  }
}
