/*
 * Campaign-state filter screen built on the base settings fragment. It supplies a
 * CampaignStateFilterAdapter over the shared description. After the base done handler has saved
 * and popped, it sends a "Campaigns settings changed" analytics event with one boolean per
 * campaign state.
 */
package ru.yandex.direct.newui.settings.campaigns;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import java.util.Map;
import java.util.Set;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.adapter.DirectEntityState;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;
import ru.yandex.direct.util.AnalyticsEvent;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.AnalyticsEventsUtils;

@BindLayout(R.layout.fragment_base_selector)
public class CampaignStateFilterFragment extends BaseCampaignsSettingsFragment implements HasTag {

    /**
     * Value returned by getTagValue for HasTag.
     */
    private static final String TAG = "CampaignStateFilterFragment";

    @NonNull
    public static CampaignStateFilterFragment newInstance() {
        return new CampaignStateFilterFragment();
    }

    @NonNull
    @Override
    public RecyclerView.Adapter<?> buildAdapter(@NonNull CampaignFilterDescription filterDescription) {
        return new CampaignStateFilterAdapter(filterDescription);
    }

    @OnClick(R.id.fragment_base_selector_done_button)
    @Override
    public void onDonePressed() {
        // The base handler runs first, writing Configuration and popping the back stack; the field
        // is still readable afterwards.
        super.onDonePressed();

        // Mirrors the base guard: with no description, neither saving nor analytics happens.
        if (campaignFilterDescription == null) {
            return;
        }

        // запоминаем текущие фильтры
        Set<DirectEntityState> campaignStatesToShow = campaignFilterDescription.getCampaignStatesToShow();

        // кидаем в метрику все фильтры
        Map<String, Boolean> statesMap = new ArrayMap<>();
        // Every enum constant is reported, true when the state is shown. For example, if only two
        // states are enabled, the map holds all states with just those two set to true.
        for (DirectEntityState eventType: DirectEntityState.values()) {
            statesMap.put(AnalyticsEventsUtils.getCampaignStateName(eventType), campaignStatesToShow.contains(eventType));
        }

        AnalyticsEvent.makeEvent("Campaigns settings changed")
                .param("states", statesMap)
                .send();
    }

    @Override
    public int getFragmentTitle() {
        return R.string.filter_campaign_state_title;
    }

    @NonNull
    @Override
    public String getTagValue() {
        return TAG;
    }
}
