/*
 * Shared base for campaign-list settings screens built around one CampaignFilterDescription. The
 * description is seeded from Configuration when no saved copy exists and is handed to the
 * subclass's adapter. On the done button, the chosen states, types and sort order are written back
 * to Configuration and the screen is popped. The description survives recreation through the
 * @State saver, so unsaved edits made in the list are kept. Configuration and analytics are
 * fetched in onCreate, which runs before onViewCreated, onResume and any click.
 */
package ru.yandex.direct.newui.settings.campaigns;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.di.ApplicationComponent;
import ru.yandex.direct.ui.fragment.BaseFragmentWithSearchBar;
import ru.yandex.direct.ui.fragment.campaign.list.CampaignFilterDescription;
import ru.yandex.direct.util.BindLayout;

/**
 * Base stub-fragment to represent choice of something possible to show or hide at campaign list screen
 */
@BindLayout(R.layout.fragment_base_selector)
abstract class BaseCampaignsSettingsFragment extends BaseFragmentWithSearchBar {

    @BindView(R.id.fragment_base_selector_recycler_view)
    RecyclerView recyclerView;

    /**
     * Null until onViewCreated seeds it or the state saver restores it; subclasses also read it in
     * their own done handlers.
     */
    @Nullable
    @State
    CampaignFilterDescription campaignFilterDescription;

    private Configuration configuration;
    private DirectAppAnalytics analytics;

    /**
     * The adapter must edit the given object in place, because onDonePressed reads this same
     * instance.
     */
    @NonNull
    public abstract RecyclerView.Adapter<?> buildAdapter(@NonNull CampaignFilterDescription filterDescription);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ApplicationComponent applicationComponent =
                YandexDirectApp.getInjector().getApplicationComponent();
        configuration = applicationComponent.getConfiguration();
        analytics = applicationComponent.getAnalytics();
    }

    @OnClick(R.id.fragment_base_selector_done_button)
    public void onDonePressed() {
        // Guards a click that arrives before any description exists; in that case nothing is saved
        // and the screen is not popped.
        if (campaignFilterDescription == null) {
            return;
        }

        configuration.setCampaignStatesToShow(campaignFilterDescription.getCampaignStatesToShow());
        configuration.setCampaignTypesToShow(campaignFilterDescription.getCampaignTypesToShow());
        configuration.setCampaignSortCriteria(campaignFilterDescription.getSortCriteria());

        getNavigationStack().popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.sendAnalyticsEvent("s:campaignFilters");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skipped when a restored description exists, so edits made before recreation are not
        // overwritten by stored configuration.
        if (campaignFilterDescription == null) {
            campaignFilterDescription = new CampaignFilterDescription(configuration.getCampaignStatesToShow(),
                    configuration.getCampaignTypesToShow(),
                    configuration.getCampaignSortCriteria(),
                    configuration.areOnlyImportantCampaignsEnabled());
        }

        // A new adapter is built each time the view is created, always around the same description
        // object.
        recyclerView.setAdapter(buildAdapter(campaignFilterDescription));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
