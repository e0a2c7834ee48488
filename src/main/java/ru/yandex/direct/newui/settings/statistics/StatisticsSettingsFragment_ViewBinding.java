/*
 * Binds StatisticsSettingsFragment's views on top of the base search-bar binding. The constructor
 * lets the parent bind first, then finds the required views and stores them in the fragment's
 * fields. It routes the metrics button's clicks and both switches' checked changes to the
 * fragment's handlers. unbind nulls those fields, detaches the listeners and then lets the parent
 * clear its own bindings.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar_ViewBinding;
import ru.yandex.direct.util.SettingsButtonView;

public class StatisticsSettingsFragment_ViewBinding extends BaseFragmentWithSearchBar_ViewBinding {
  private StatisticsSettingsFragment target;

  private View metricsButtonView;
  private View vatSwitchView;
  private View compareMetricsSwitchView;

  @UiThread
  public StatisticsSettingsFragment_ViewBinding(final StatisticsSettingsFragment target, View source) {
    super(target, source);

    // Kept separately from the parent's reference so unbind can detect a repeated call.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.statistics_settings_metrics_button, "field 'metricsButton' and method 'onMetricsButtonClick'");
    target.metricsButton = Utils.castView(view, R.id.statistics_settings_metrics_button, "field 'metricsButton'", SettingsButtonView.class);
    metricsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMetricsButtonClick();
      }
    });
    // vatLayout and compareMetricsLayout are bound without listeners, because the fragment only
    // toggles their visibility.
    target.vatLayout = Utils.findRequiredView(source, R.id.statistics_settings_vat_layout, "field 'vatLayout'");
    view = Utils.findRequiredView(source, R.id.statistics_settings_vat_switch, "field 'vatSwitch' and method 'onVatSwitchCheckedChanged'");
    target.vatSwitch = Utils.castView(view, R.id.statistics_settings_vat_switch, "field 'vatSwitch'", Switch.class);
    // Kept as a plain View, and unbind casts it back to CompoundButton to detach the listener.
    vatSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Every checked change reaches the handler, including changes caused by setChecked, which
        // is why the handler checks isPressed.
        target.onVatSwitchCheckedChanged(checked);
      }
    });
    target.compareMetricsLayout = Utils.findRequiredView(source, R.id.statistics_settings_compare_metrics_layout, "field 'compareMetricsLayout'");
    view = Utils.findRequiredView(source, R.id.statistics_settings_compare_metrics_switch, "field 'compareMetricsSwitch' and method 'onCompareMetricsSwitchCheckedChanged'");
    target.compareMetricsSwitch = Utils.castView(view, R.id.statistics_settings_compare_metrics_switch, "field 'compareMetricsSwitch'", Switch.class);
    compareMetricsSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCompareMetricsSwitchCheckedChanged(checked);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsSettingsFragment target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metricsButton = null;
    target.vatLayout = null;
    target.vatSwitch = null;
    target.compareMetricsLayout = null;
    target.compareMetricsSwitch = null;

    metricsButtonView.setOnClickListener(null);
    metricsButtonView = null;
    ((CompoundButton) vatSwitchView).setOnCheckedChangeListener(null);
    vatSwitchView = null;
    ((CompoundButton) compareMetricsSwitchView).setOnCheckedChangeListener(null);
    compareMetricsSwitchView = null;

    // The parent is unbound last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
