/*
 * Shows the selector screen that chooses which campaign types to display. It reuses
 * BaseCampaignsSettingsFragment and supplies CampaignTypeFilterAdapter as its list, so toggles go
 * straight into the shared filter description. When Done is pressed it first runs the base
 * handling, then sends one analytics event that maps campaign type names to whether each is
 * enabled.
 */
package ru.yandex.direct.newui.settings.campaigns;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import java.util.Map;
import java.util.Set;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.web.api5.campaign.CampaignType;

@BindLayout(R.layout.fragment_base_selector)
public class CampaignTypeFilterFragment extends BaseCampaignsSettingsFragment implements HasTag {
    @NonNull
    private static final String TAG = "CampaignTypeFilterFragment";

    @NonNull
    public static CampaignTypeFilterFragment newInstance() {
        return new CampaignTypeFilterFragment();
    }

    @NonNull
    @Override
    public RecyclerView.Adapter<?> buildAdapter(@NonNull CampaignFilterDescription filterDescription) {
        return new CampaignTypeFilterAdapter(filterDescription);
    }

    @Override
    public int getFragmentTitle() {
        return R.string.filter_campaign_type_title;
    }

    @Override
    @OnClick(R.id.fragment_base_selector_done_button)
    public void onDonePressed() {
        super.onDonePressed();
        // With no description there is nothing to report. The base handling has already run.
        if (campaignFilterDescription == null) {
            return;
        }
        Set<CampaignType> enabledTypes = campaignFilterDescription.getCampaignTypesToShow();
        final Map<String, Boolean> resultTypes = new ArrayMap<>();
        // Every CampaignType except UNKNOWN gets an entry, including types that have no row in the
        // adapter. For example, if only TEXT_CAMPAIGN is enabled, the map holds TEXT_CAMPAIGN=true
        // and false for every other known type.
        for (CampaignType type : CampaignType.values()) {
            if (type != CampaignType.UNKNOWN) {
                resultTypes.put(type.name(), enabledTypes.contains(type));
            }
        }
        AnalyticsEvent.makeEvent("Campaigns settings changed").param("types", resultTypes).send();
    }

    @NonNull
    @Override
    public String getTagValue() {
        return TAG;
    }

}
