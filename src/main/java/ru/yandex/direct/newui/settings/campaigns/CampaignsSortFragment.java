/*
 * Shows the selector screen for campaign sort order. It reuses BaseCampaignsSettingsFragment with
 * a CampaignsSortAdapter built for the current client from Configuration. On Done it runs the base
 * handling, then sends one analytics event naming the chosen sort.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignsSortCriteria;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;

public class CampaignsSortFragment extends BaseCampaignsSettingsFragment implements HasTag {

    private static final String TAG = "CampaignsSortFragment";
    /**
     * Set in onCreate. buildAdapter reads it, so the adapter must be built after onCreate has run.
     */
    private Configuration mConfiguration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfiguration = YandexDirectApp.getInjector().getApplicationComponent().getConfiguration();
    }

    @Override
    public int getFragmentTitle() {
        return ru.yandex.direct.R.string.filter_campaign_sort_title;
    }

    @OnClick(R.id.fragment_base_selector_done_button)
    @Override
    public void onDonePressed() {
        super.onDonePressed();
        // With no description there is nothing to report. The base handling has already run.
        if (campaignFilterDescription == null) {
            return;
        }

        CampaignsSortCriteria sortCriteria = campaignFilterDescription.getSortCriteria();
        String sortName;
        // For a particular-metric sort, the reported name comes from the metric through
        // AnalyticsEventsUtils. Every other sort reports the name of its SortCriteriaType enum
        // constant.
        if (sortCriteria.getSortCriteriaType() == CampaignsSortCriteria.SortCriteriaType.PARTICULAR_METRIC) {
            sortName = AnalyticsEventsUtils.getMetricsName(sortCriteria.getParticularMetric());
        } else {
            sortName = sortCriteria.getSortCriteriaType().name();
        }

        AnalyticsEvent.makeEvent("Campaigns settings changed")
                .param("sort", sortName).send();
    }

    @NonNull
    public static CampaignsSortFragment newInstance() {
        return new CampaignsSortFragment();
    }

    @NonNull
    @Override
    public RecyclerView.Adapter<?> buildAdapter(@NonNull CampaignFilterDescription filterDescription) {
        // The current client may be null. The adapter then uses its default currency and the
        // criteria for a client without a shared account.
        return new CampaignsSortAdapter(filterDescription, mConfiguration.getCurrentClient());
    }

    @NonNull
    @Override
    public String getTagValue() {
        return TAG;
    }
}
