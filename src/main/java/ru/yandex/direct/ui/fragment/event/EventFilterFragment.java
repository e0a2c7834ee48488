/*
 * Screen where the user picks which event types are listed and whether only fresh events are
 * shown. The working copy lives in filterDescription. On a fresh start it is built from
 * Configuration in onCreate; after recreation it is restored by the state saver. onViewCreated
 * copies it into the switches, and each toggle edits it through onFilterCheckedChanged.
 * Configuration is written only in onConfirmClick, which also logs the chosen switches to
 * analytics and pops this screen. Leaving any other way discards the edits.
 */
package ru.yandex.direct.ui.fragment.event;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evernote.android.state.State;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;

@BindLayout(R.layout.fragment_event_filter)
public class EventFilterFragment extends BaseFragmentWithSearchBar implements HasTag {

    @NonNull
    public static final String FRAGMENT_TAG = "CAMPAIGN_FILTER_FRAGMENT_TAG";

    @BindView(R.id.event_filter_only_fresh)
    Switch onlyFreshCheckBox;

    /**
     * Saved and restored by the generated state saver, so unconfirmed edits survive recreation.
     */
    @State
    EventFilterDescription filterDescription;

    /**
     * Set in onCreate; every later use depends on that having run.
     */
    private Configuration configuration;

    @BindView(R.id.event_filter_money_out)
    Switch moneyOutCheckBox;
    @BindView(R.id.event_filter_money_warning)
    Switch moneyWarningCheckBox;
    @BindView(R.id.event_filter_paused_by_budget)
    Switch pausedByBudgetCheckBox;
    @BindView(R.id.event_filter_money_in)
    Switch moneyInCheckBox;
    @BindView(R.id.event_filter_campaign_finished)
    Switch campaignFinishedCheckBox;
    @BindView(R.id.event_filter_warn_place)
    Switch warnPlaceCheckBox;
    @BindView(R.id.event_filter_banner_moderated)
    Switch bannerModeratedCheckBox;

    @NonNull
    public static EventFilterFragment newInstance() {
        return new EventFilterFragment();
    }

    private void sendAnalyticsEventFilterChanged() {
        // Reports the switch states rather than filterDescription; the two agree because every
        // toggle also updates the filter.
        AnalyticsEvent.makeEvent("Events filter changed")
                .param(AnalyticsEvents.PARAMS_MONEY_OUT, moneyOutCheckBox.isChecked())
                .param(AnalyticsEvents.PARAMS_MONEY_WARNING, moneyWarningCheckBox.isChecked())
                .param(AnalyticsEvents.PARAMS_PAUSED_BY_DAY_BUDGET, pausedByBudgetCheckBox.isChecked())
                .param(AnalyticsEvents.PARAMS_MONEY_IN, moneyInCheckBox.isChecked())
                .param(AnalyticsEvents.PARAMS_CAMPAIGN_FINISHED, campaignFinishedCheckBox.isChecked())
                .param(AnalyticsEvents.PARAMS_WARN_PLACE, warnPlaceCheckBox.isChecked())
                .param(AnalyticsEvents.PARAMS_BANNER_MODERATED, bannerModeratedCheckBox.isChecked())
                .param("OnlyNewEvents", onlyFreshCheckBox.isChecked())
                .send();
    }

    @OnClick(R.id.event_filter_button_confirm)
    public void onConfirmClick() {
        sendAnalyticsEventFilterChanged();
        // getGroupIdsToShow hands Configuration a copy of the set, not the live filter.
        configuration.setEventTypesToShow(filterDescription.getGroupIdsToShow());
        configuration.setShowOnlyFreshEvents(filterDescription.isShowingOnlyFreshEvents());
        getNavigationStack().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = YandexDirectApp.getInjector().getApplicationComponent().getConfiguration();
        // On recreation this is skipped, so the restored filter is not overwritten by the stored
        // settings.
        if (savedInstanceState == null) {
            filterDescription = new EventFilterDescription(configuration.getEventTypesToShow(),
                    configuration.areOnlyFreshEventsShown());
        }
    }

    @OnCheckedChanged({
            R.id.event_filter_only_fresh,
            R.id.event_filter_campaign_finished,
            R.id.event_filter_paused_by_budget,
            R.id.event_filter_money_out,
            R.id.event_filter_banner_moderated,
            R.id.event_filter_money_warning,
            R.id.event_filter_warn_place,
            R.id.event_filter_money_in
    })
    public void onFilterCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The money out, money warning, money in and paused by budget switches each drive two
        // types, the plain one and its _ACCOUNT variant. Both are always set together.
        switch (buttonView.getId()) {
            case R.id.event_filter_only_fresh:
                filterDescription.setShowingOnlyFreshEvents(isChecked);
                break;
            case R.id.event_filter_campaign_finished:
                filterDescription.setGroupId(EventType.CAMPAIGN_FINISHED, isChecked);
                break;
            case R.id.event_filter_paused_by_budget:
                filterDescription.setGroupId(EventType.PAUSED_BY_DAY_BUDGET, isChecked);
                filterDescription.setGroupId(EventType.PAUSED_BY_DAY_BUDGET_ACCOUNT, isChecked);
                break;
            case R.id.event_filter_money_out:
                filterDescription.setGroupId(EventType.MONEY_OUT, isChecked);
                filterDescription.setGroupId(EventType.MONEY_OUT_ACCOUNT, isChecked);
                break;
            case R.id.event_filter_banner_moderated:
                filterDescription.setGroupId(EventType.BANNER_MODERATED, isChecked);
                break;
            case R.id.event_filter_money_warning:
                filterDescription.setGroupId(EventType.MONEY_WARNING, isChecked);
                filterDescription.setGroupId(EventType.MONEY_WARNING_ACCOUNT, isChecked);
                break;
            case R.id.event_filter_warn_place:
                filterDescription.setGroupId(EventType.WARN_PLACE, isChecked);
                break;
            case R.id.event_filter_money_in:
                filterDescription.setGroupId(EventType.MONEY_IN, isChecked);
                filterDescription.setGroupId(EventType.MONEY_IN_ACCOUNT, isChecked);
                break;
        }
    }

    @Override
    public int getFragmentTitle() {
        return R.string.filter_event_show_title;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not only the first display.
        AnalyticsEvents.sendAnalyticsEvent("s:eventFilters");
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each switch shows only whether the plain type of its pair is allowed; the _ACCOUNT
        // variant is not consulted.
        moneyOutCheckBox.setChecked(filterDescription.hasGroupId(EventType.MONEY_OUT));
        moneyWarningCheckBox.setChecked(filterDescription.hasGroupId(EventType.MONEY_WARNING));
        pausedByBudgetCheckBox.setChecked(filterDescription.hasGroupId(EventType.PAUSED_BY_DAY_BUDGET));
        moneyInCheckBox.setChecked(filterDescription.hasGroupId(EventType.MONEY_IN));
        campaignFinishedCheckBox.setChecked(filterDescription.hasGroupId(EventType.CAMPAIGN_FINISHED));
        warnPlaceCheckBox.setChecked(filterDescription.hasGroupId(EventType.WARN_PLACE));
        bannerModeratedCheckBox.setChecked(filterDescription.hasGroupId(EventType.BANNER_MODERATED));
        onlyFreshCheckBox.setChecked(filterDescription.isShowingOnlyFreshEvents());
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
