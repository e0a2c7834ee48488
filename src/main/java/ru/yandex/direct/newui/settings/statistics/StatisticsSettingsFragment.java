/*
 * Shows global statistics options (enabled metrics, VAT and compare-metrics mode) and can embed a
 * child fragment with screen-specific settings. A static factory chooses a
 * ChildFragmentConfiguration and stores its name, the originating tag and possibly a report target
 * in the arguments. onCreate reads the tag for analytics, onViewCreated toggles VAT visibility and
 * adds the child, and onResume fills the controls from Configuration. The switch handlers write
 * each change straight back to Configuration and send analytics only for user taps.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.statistics.Metrics;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;
import ru.yandex.direct.newui.settings.campaigns.CampaignsSettingsFragment;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.SettingsButtonView;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;
import ru.yandex.direct.util.singletones.ContentUtils;

@BindLayout(R.layout.fragment_statistics_settings)
public class StatisticsSettingsFragment extends BaseFragmentWithSearchBar
        implements HasTag {

    private static final String FRAGMENT_TAG = "StatisticsSettingsFragment";
    private static final String ARG_REPORT_TARGET = "ARG_REPORT_TARGET";
    private static final String ARG_CHILD_CONFIGURATION = "ARG_CHILD_CONFIGURATION";
    private static final String ARG_TAG_INIT_FRAGMENT = "ARG_TAG_INIT_FRAGMENT";

    @BindView(R.id.statistics_settings_metrics_button)
    SettingsButtonView metricsButton;

    @BindView(R.id.statistics_settings_vat_layout)
    View vatLayout;

    @BindView(R.id.statistics_settings_vat_switch)
    Switch vatSwitch;

    @BindView(R.id.statistics_settings_compare_metrics_layout)
    View compareMetricsLayout;

    @BindView(R.id.statistics_settings_compare_metrics_switch)
    Switch compareMetricsSwitch;

    /**
     * Identifies the screen that opened these settings. It is passed to analytics and to the
     * metrics selector, and stays null if the arguments lack it.
     */
    @Nullable
    private String tagInitFragment;


    /**
     * Builds the metrics button hint by joining the enabled metric titles with the period
     * delimiter, so two metrics give "A", the delimiter, then "B". An empty list gives the
     * no-metrics string instead.
     */
    @NonNull
    private String createMetricsHintText() {
        List<Metrics> metrics = Configuration.get().getEnabledMetrics();
        if (metrics.size() > 0) {
            List<String> metricTitles = ContentUtils.getMetricsTitles(requireContext(), metrics);
            return TextUtils.join(getString(R.string.list_delimiter_period), metricTitles);
        } else {
            return getString(R.string.no_selected_metrics);
        }
    }

    private void setupLocalSettings() {
        // valueOf throws if the argument is absent or unknown, so each instance must come from one
        // of the static factories.
        ChildFragmentConfiguration childFragmentConfiguration =
                ChildFragmentConfiguration.valueOf(getArguments().getString(ARG_CHILD_CONFIGURATION));

        compareMetricsLayout.setVisibility(
                childFragmentConfiguration.canTweakCompareMetricsMode() ? View.VISIBLE : View.GONE);

        // After recreation the child manager has already restored the child, so checking the
        // container avoids adding a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.statistics_settings_local_container) == null) {
            Fragment childFragment = childFragmentConfiguration.getChildFragment(getArguments());
            // NO_CHILD yields null, which leaves the container empty.
            if (childFragment != null) {
                getChildFragmentManager()
                        .beginTransaction()
                        .add(R.id.statistics_settings_local_container, childFragment)
                        .commit();
            }
        }
    }

    @NonNull
    public static StatisticsSettingsFragment withoutAdditionalSettings(
            @NonNull String tagInitFragment) {
        StatisticsSettingsFragment fragment = new StatisticsSettingsFragment();

        Bundle args = new Bundle();
        args.putString(ARG_CHILD_CONFIGURATION, ChildFragmentConfiguration.NO_CHILD.name());
        args.putString(ARG_TAG_INIT_FRAGMENT, tagInitFragment);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only this factory stores a report target, which STATISTICS_SETTINGS needs to build its
     * child.
     */
    @NonNull
    public static StatisticsSettingsFragment withReportSettings(
            @NonNull ReportTarget reportTarget,
            @NonNull String tagInitFragment) {
        StatisticsSettingsFragment fragment = new StatisticsSettingsFragment();

        Bundle args = new Bundle();
        args.putString(ARG_CHILD_CONFIGURATION, ChildFragmentConfiguration.STATISTICS_SETTINGS.name());
        args.putString(ARG_REPORT_TARGET, reportTarget.name());
        args.putString(ARG_TAG_INIT_FRAGMENT, tagInitFragment);

        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static StatisticsSettingsFragment withCampaignsSettings(
            @NonNull String tagInitFragment) {
        // Sends its event when the fragment is constructed, not when the screen is shown.
        AnalyticsEvents.sendAnalyticsEvent("Open campaign settings");
        StatisticsSettingsFragment fragment = new StatisticsSettingsFragment();

        Bundle args = new Bundle();
        args.putString(ARG_CHILD_CONFIGURATION, ChildFragmentConfiguration.CAMPAIGNS_SETTINGS.name());
        args.putString(ARG_TAG_INIT_FRAGMENT, tagInitFragment);

        fragment.setArguments(args);
        return fragment;
    }

    @OnCheckedChanged(R.id.statistics_settings_compare_metrics_switch)
    public void onCompareMetricsSwitchCheckedChanged(boolean isChecked) {
        Configuration.get().setCompareMetricsModeEnabled(isChecked);
        // isPressed separates a user's tap from the programmatic setChecked in onResume, so
        // restoring the switch still saves the value but sends no analytics.
        if (compareMetricsSwitch.isPressed()) {
            AnalyticsEvent.makeEvent("Global settings changed")
                    .screen(AnalyticsEventsUtils.getScreenForTagFragment(tagInitFragment))
                    .param("compareMetrics", isChecked)
                    .send();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_TAG_INIT_FRAGMENT)) {
            tagInitFragment = args.getString(ARG_TAG_INIT_FRAGMENT);
        }
    }

    // Lifecycle

    @Override
    public void onResume() {
        super.onResume();
        // setChecked fires the bound listener when the value changes, which writes the same value
        // back to Configuration; the isPressed guard keeps that from counting as a user change.
        vatSwitch.setChecked(Configuration.get().isReportVatEnabled());
        metricsButton.setHint(createMetricsHintText());
        compareMetricsSwitch.setChecked(Configuration.get().isCompareMetricsModeEnabled());
        AnalyticsEvents.sendAnalyticsEvent("s:statisticsSettings");
    }

    @OnCheckedChanged(R.id.statistics_settings_vat_switch)
    public void onVatSwitchCheckedChanged(boolean isChecked) {
        Configuration.get().setReportVatEnabled(isChecked);
        if (vatSwitch.isPressed()) {
            AnalyticsEvent.makeEvent("Global settings changed")
                    .screen(AnalyticsEventsUtils.getScreenForTagFragment(tagInitFragment))
                    .param("vat", isChecked)
                    .send();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ClientInfo clientInfo = Configuration.get().getCurrentClient();
        // The VAT row is hidden when there is no current client or when that client lacks VAT
        // report settings.
        boolean vatEnabled = clientInfo != null && clientInfo.hasVatReportSettings();
        vatLayout.setVisibility(vatEnabled ? View.VISIBLE : View.GONE);
        setupLocalSettings();
    }

    @OnClick(R.id.statistics_settings_metrics_button)
    public void onMetricsButtonClick() {
        getNavigationStack().switchFragment(
                MetricsSelectorFragment.newInstance(tagInitFragment), true);
    }

    @Override
    public int getFragmentTitle() {
        return R.string.statistics_settings_title;
    }

    // HasTag

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }


    /**
     * Selects what, if anything, fills the local settings container and whether the
     * compare-metrics row is shown. It is stored in the arguments by name, so renaming a constant
     * makes valueOf fail for fragments restored with old arguments.
     */
    public enum ChildFragmentConfiguration {
        NO_CHILD,
        CAMPAIGNS_SETTINGS,
        STATISTICS_SETTINGS;

        @Nullable
        public Fragment getChildFragment(@NonNull Bundle fragmentArguments) {
            switch (this) {
                case CAMPAIGNS_SETTINGS:
                    return CampaignsSettingsFragment.newInstance();
                case STATISTICS_SETTINGS:
                    // Reads the target stored by withReportSettings, and valueOf throws if it is
                    // missing.
                    return StatisticsLocalSettingsFragment.newInstance(
                            ReportTarget.valueOf(
                                    fragmentArguments.getString(ARG_REPORT_TARGET)));
                default:
                    return null;
            }
        }

        public boolean canTweakCompareMetricsMode() {
            // Only the report-settings variant exposes the compare-metrics switch.
            return this == STATISTICS_SETTINGS;
        }
    }
}
