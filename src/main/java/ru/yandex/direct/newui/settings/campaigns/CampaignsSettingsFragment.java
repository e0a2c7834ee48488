/*
 * Shows the top-level campaigns settings screen. Three buttons display the current state filter,
 * type filter and sort order as hints, and each opens its own selector screen. A switch toggles
 * the important-only option. Every value is read from, and the switch writes to, the application
 * Configuration fetched in onCreate. Hints are rebuilt in onResume, so they reflect the
 * Configuration each time the screen comes back into view.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.os.Bundle;
import android.widget.Switch;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.ui.fragment.BaseFragment;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.SettingsButtonView;
import ru.yandex.direct.util.singletones.ContentUtils;

@BindLayout(R.layout.fragment_campaigns_settings)
public class CampaignsSettingsFragment extends BaseFragment {

    @BindView(R.id.campaigns_settings_state_filter_button)
    SettingsButtonView mStateFilterButton;

    @BindView(R.id.campaigns_settings_type_filter_button)
    SettingsButtonView mTypeFilterButton;

    @BindView(R.id.campaigns_settings_sort_button)
    SettingsButtonView mSortButton;

    @BindView(R.id.campaigns_settings_important_only)
    Switch mImportantOnly;

    /**
     * Set in onCreate. onResume relies on it being set.
     */
    private Configuration mConfiguration;

    @NonNull
    public static CampaignsSettingsFragment newInstance() {
        return new CampaignsSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfiguration = YandexDirectApp.getInjector().getApplicationComponent().getConfiguration();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hints are recomputed on every resume rather than once, so choices made on a selector
        // screen show up when the user returns.
        mStateFilterButton.setHint(ContentUtils.getCampaignStateFilterHint(getResources(),
                mConfiguration.getCampaignStatesToShow()));
        mTypeFilterButton.setHint(ContentUtils.getCampaignTypeFilterHint(getResources(),
                mConfiguration.getCampaignTypesToShow()));
        // The sort hint also depends on the currency of the current client, so amounts in the hint
        // are formatted in that currency.
        mSortButton.setHint(ContentUtils.getCampaignsSortOrderHint(requireContext(),
                mConfiguration.getCampaignSortCriteria(),
                mConfiguration.getCurrentClient().getCurrency()));

        // The switch is loaded from Configuration before the listener is attached. After that,
        // each toggle is persisted and also reported as an analytics event.
        mImportantOnly.setChecked(mConfiguration.areOnlyImportantCampaignsEnabled());
        mImportantOnly.setOnCheckedChangeListener((e, isEnabled) -> {
            mConfiguration.enableOnlyImportantCampaigns(isEnabled);
            AnalyticsEvent.makeEvent("Campaigns settings changed")
                    .param("onlyFavorite", isEnabled).send();
        });
    }

    @OnClick(R.id.campaigns_settings_state_filter_button)
    public void onStateFilterButtonClick() {
        // Each button opens its own selector screen on the navigation stack.
        getNavigationStack().switchFragment(CampaignStateFilterFragment.newInstance(), true);
    }

    @OnClick(R.id.campaigns_settings_type_filter_button)
    public void onTypeFilterButtonClick() {
        getNavigationStack().switchFragment(CampaignTypeFilterFragment.newInstance(), true);
    }

    @OnClick(R.id.campaigns_settings_sort_button)
    public void onSortButtonClick() {
        getNavigationStack().switchFragment(CampaignsSortFragment.newInstance(), true);
    }
}
