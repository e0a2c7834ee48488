/*
 * Lets the user pick the report grouping for one report target and shows the current section,
 * loading settings from the global Configuration and saving them back. The target travels as an
 * enum name in the fragment arguments, written by newInstance and read by getReportTarget.
 * onResume reloads the settings object and fills both button hints. A grouping click opens a popup
 * whose item ids are enum ordinals, and onMenuItemClick maps the id back and changes the shared
 * object. onPause writes that object to Configuration, and the section button hands off to a
 * separate selector fragment.
 */
package ru.yandex.direct.newui.settings.statistics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;

import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.domain.statistics.Grouping;
import ru.yandex.direct.domain.statistics.StatisticsLocalSettings;
import ru.yandex.direct.loaders.impl.statistic.ReportTarget;
import ru.yandex.direct.ui.fragment.BaseFragment;
import ru.yandex.direct.ui.view.IconicPopupMenu;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.SettingsButtonView;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;

@BindLayout(R.layout.fragment_statistics_local_settings)
public class StatisticsLocalSettingsFragment extends BaseFragment
        implements PopupMenu.OnMenuItemClickListener {

    private static final String ARG_REPORT_TARGET = "StatisticsLocalSettingsFragment.ARG_REPORT_TARGET";

    /**
     * Holds the working copy between onResume and onPause, and is also saved across recreation by
     * the state saver. It is null before the first onResume, which is why the click handlers
     * return early while it is unset.
     */
    @State
    @Nullable
    StatisticsLocalSettings statisticsLocalSettings;

    @BindView(R.id.statistics_settings_section_button)
    SettingsButtonView sectionButton;

    @BindView(R.id.statistics_settings_grouping_button)
    SettingsButtonView groupingButton;

    @BindView(R.id.statistics_settings_grouping_popup_anchor)
    /*package*/ View groupingPopupAnchor;

    @NonNull
    private ReportTarget getReportTarget() {
        // requireNonNull fails fast if the fragment was built without newInstance, and valueOf
        // throws if the stored name is not a ReportTarget constant.
        return ReportTarget.valueOf(Objects.requireNonNull(
                getArguments().getString(ARG_REPORT_TARGET)));
    }

    @NonNull
    public static StatisticsLocalSettingsFragment newInstance(
            @NonNull ReportTarget reportTarget) {
        Bundle args = new Bundle();
        args.putString(ARG_REPORT_TARGET, reportTarget.name());
        StatisticsLocalSettingsFragment fragment = new StatisticsLocalSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.statistics_settings_grouping_button)
    public void onGroupingButtonClick() {
        if (statisticsLocalSettings == null) {
            return;
        }

        PopupMenu popupMenu = new IconicPopupMenu(getContext(), groupingPopupAnchor);

        Menu menu = popupMenu.getMenu();
        for (Grouping grouping : Grouping.values()) {
            // Each item's id is the grouping's ordinal, which onMenuItemClick relies on to map a
            // selection back; for example, the third constant gets id 2.
            MenuItem menuItem =
                    menu.add(0, grouping.ordinal(), 0, grouping.getTitle(getResources()));
            // Only the currently selected grouping gets the check icon.
            if (statisticsLocalSettings.getGrouping().equals(grouping)) {
                menuItem.setIcon(R.drawable.ic_check);
            }
        }

        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    // PopupMenu.OnMenuItemClickListener

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (statisticsLocalSettings == null) {
            return false;
        }

        // Reverses the id scheme from onGroupingButtonClick, so id 2 resolves to
        // Grouping.values()[2].
        Grouping grouping = Grouping.values()[item.getItemId()];

        AnalyticsEvent.makeEvent("Statistics settings changed")
                .param("configuration",
                        AnalyticsEventsUtils.getScreenForReportTarget(getReportTarget()))
                .param("grouping", grouping.name())
                .send();

        // This changes only the working copy, which reaches Configuration in onPause.
        statisticsLocalSettings.setGrouping(grouping);
        groupingButton.setHint(statisticsLocalSettings.getGrouping().getTitle(getResources()));

        return true;
    }

    /* Lifecycle */

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when onResume never ran, so a null settings object is never stored.
        if (statisticsLocalSettings != null) {
            Configuration.get().setStatisticsSettings(getReportTarget(), statisticsLocalSettings);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the object read from Configuration replaces any copy
        // restored from saved state.
        statisticsLocalSettings =
                Configuration.get().getStatisticsSettings(getReportTarget());
        sectionButton.setHint(statisticsLocalSettings.getSection().getTitle(getResources()));
        groupingButton.setHint(statisticsLocalSettings.getGrouping().getTitle(getResources()));
    }

    @OnClick(R.id.statistics_settings_section_button)
    public void onSectionButtonClick() {
        if (statisticsLocalSettings == null) {
            return;
        }
        SectionSelectorFragment fragment = SectionSelectorFragment
                .newInstance(statisticsLocalSettings.getSection(), getReportTarget());
        getNavigationStack().switchFragment(fragment, true);
    }
}
