/*
 * Screen listing campaigns, with a search bar whose subtitle shows the statistics date range and a
 * settings button. It creates its adapter, gets its presenter from the app injector, and renders
 * what arrives through showContent. Row and menu actions become navigation or presenter calls.
 * Popup menu actions go through CampaignActionMenuHelper and reach the presenter through
 * onConfirmCampaignAction. A performance metric runs from onCreate until showContent.
 */
package ru.yandex.direct.newui.campaigns;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BaseListFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.settings.statistics.DateRangeSelectorFragment;
import ru.yandex.direct.newui.settings.statistics.StatisticsSettingsFragment;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.campaign.CampaignAction;
import ru.yandex.direct.ui.fragment.campaign.CampaignActionConfirmDialog;
import ru.yandex.direct.ui.fragment.campaign.CampaignActionMenuHelper;
import ru.yandex.direct.ui.fragment.campaign.page.CampaignFragment;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.ContentUtils;

import unnamed.CampaignActionDispatcher;

@BindLayout(R.layout.fragment_abstract_list_search)
public class CampaignsListFragment
        extends BaseListFragment<CampaignsListPresenter, CampaignItem, CampaignsListAdapter>
        implements CampaignsListView, CanSetUpSearchBar, CampaignActionConfirmDialog.OnConfirmCampaignActionListener,
        HasTag, CampaignActionMenuHelper.ActionCallback {

    @NonNull
    public static final String FRAGMENT_TAG = "CampaignsListFragment.FRAGMENT_TAG";

    @BindView(R.id.abstract_list_search_bar) SearchBar searchBar;

    @NonNull
    public static CampaignsListFragment newInstance() {
        return new CampaignsListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The campaign list timing starts before super.onCreate so that the base fragment's setup
        // is included.
        PerfRecorder.getInstance().begin(PerfMetric.UI.campaignList);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on searchBar being set by the time super.onViewCreated returns.
        setUpSearchBar(searchBar);
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        searchBar.setTitle(R.string.tab_title_campaign);
        // The subtitle is built from the date range stored in Configuration when the bar is set
        // up, so it does not follow later changes by itself.
        String dateRangeTitle = ContentUtils
                .getStatisticsFragmentTitle(searchBar.getResources(), Configuration.get().getStatisticsDateRange(), true);
        searchBar.setSubtitle(dateRangeTitle);
        searchBar.addButton(Constants.SETTINGS_BUTTON_ID,
                R.drawable.ic_menu_settings,
                searchBar.getResources().getString(R.string.desc_campaign_filters), this::openCampaignsSettings);
    }

    private void openCampaignsSettings(View view) {
        // Opens the statistics settings in campaigns mode on the global navigation stack with a
        // horizontal switch, passing this fragment's tag value.
        getGlobalNavigationStack()
                .switchFragment(StatisticsSettingsFragment.withCampaignsSettings(getTagValue()), true,
                        Switcher.HORIZONTAL);
    }

    @Override
    public void showContent(@NonNull List<CampaignItem> data) {
        super.showContent(data);
        // Ends the timing begun in onCreate once the list has been handed to the base fragment.
        PerfRecorder.getInstance().end(PerfMetric.UI.campaignList);
    }

    @Override
    public void navigateToDateRangeSelector() {
        getGlobalNavigationStack().switchFragment(DateRangeSelectorFragment.newInstance(), true);
    }

    @Override
    @NonNull
    public String getNothingFoundMessage() {
        return getResources().getString(R.string.no_campaigns);
    }

    @Override
    @NonNull
    public SearchBar getSearchBar() {
        return searchBar;
    }

    @Override
    public void navigateToCampaignFragment(@NonNull ShortCampaignInfo campaign) {
        // Campaign pages go on this fragment's navigation stack. Settings, the date range selector
        // and campaign action handling use the global stack.
        getNavigationStack().switchFragment(CampaignFragment.newInstance(campaign), true);
    }

    @Override
    public void showPopup(@NonNull View anchor, @NonNull CampaignItem data) {
        ShortCampaignInfo campaign = data.getCampaign();
        CampaignActionMenuHelper.showPopUpMenu(this, campaign);
    }

    @Override
    public final void onActionSelected(BottomActionFragment.Action action, Bundle data) {
        // Final, so subclasses cannot change how bottom actions are routed to
        // CampaignActionDispatcher.
        CampaignActionDispatcher.dispatchAction(this, action, data);
    }

    @Override
    @NonNull
    public CampaignsListAdapter createAdapter() {
        return new CampaignsListAdapter();
    }

    @Override
    @NonNull
    public CampaignsListPresenter createPresenter() {
        // The presenter comes from the CampaignsListComponent held by the app injector rather than
        // being constructed here.
        return getComponent().getPresenter();
    }

    // ------------------- Implementation of interfaces -----------------------------------------

    @Override
    @NonNull
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onEventTypeSelected(@NonNull EventType type, long campaignId) {
        getPresenter().addCampaignEvent(type, campaignId);
    }

    @Override
    public void navigateToCampaignFragment(@NonNull Long campaignId) {
        // Opens the same campaign page as the other overload but starts from a campaign id alone.
        getNavigationStack().switchFragment(CampaignFragment.newInstance(campaignId), true);
    }

    @Override
    public void onCampaignActionSelected(@NonNull CampaignAction action, @NonNull Bundle bundle) {
        CampaignActionMenuHelper.onActionSelected(this, getGlobalNavigationStack(), action, bundle);
    }

    @Override
    public void onConfirmCampaignAction(@Nullable CampaignAction action, @Nullable ShortCampaignInfo campaign) {
        // A confirmation with a null action or a null campaign is dropped without calling the
        // presenter.
        if (action != null && campaign != null) {
            getPresenter().performAction(action, campaign);
        }
    }

    @NonNull
    private CampaignsListComponent getComponent() {
        return YandexDirectApp.getInjector().get(CampaignsListComponent.class);
    }
}
