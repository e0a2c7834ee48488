/*
 * Shows one campaign's ad groups as a list with their statistics and hands user input to
 * GroupListPresenter. The campaign arrives in the fragment arguments set by newInstance.
 * createAdapter reads it back and also passes it to the presenter, whose loads and getCampaignInfo
 * rely on it being set. Search text, popup menu choices and confirmed start or stop actions go to
 * the presenter. The presenter calls back through showContent, showReport and
 * navigateToGroupFragment. A performance measurement starts in onCreate and ends when content is
 * shown.
 */
package ru.yandex.direct.newui.groups;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BaseListFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.settings.statistics.StatisticsSettingsFragment;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.callback.TextSearchableFragment;
import ru.yandex.direct.ui.fragment.group.GroupAction;
import ru.yandex.direct.ui.fragment.group.GroupActionConfirmDialog;
import ru.yandex.direct.ui.fragment.group.GroupActionMenuHelper;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.BindLayout;

@BindLayout(R.layout.fragment_abstract_list)
public class GroupListFragment
        extends BaseListFragment<GroupListPresenter, GroupItem, GroupListAdapter>
        implements GroupListView, GroupActionConfirmDialog.OnConfirmGroupActionListener, CanSetUpSearchBar, HasTag,
        BottomActionFragment.OnActionSelectedCallback<GroupAction>, TextSearchableFragment {
    @NonNull
    public static GroupListFragment newInstance(@NonNull final ShortCampaignInfo shortCampaignInfo) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(GroupListFragment.ARG_CAMPAIGN_INFO, shortCampaignInfo);
        final GroupListFragment fragment = new GroupListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Key shared by newInstance and createAdapter; both must use the same string.
     */
    private static final String ARG_CAMPAIGN_INFO = "GroupListFragment.ARG_CAMPAIGN_INFO";
    /**
     * Returned by getTagValue.
     */
    private static final String FRAGMENT_TAG = "GroupListFragment.FRAGMENT_TAG";

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Begins the groupList measurement before super.onCreate, so the setup time is counted;
        // showContent ends it.
        PerfRecorder.getInstance().begin(PerfMetric.UI.groupList);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void searchBy(@NonNull final String text) {
        // Search text that arrives before a presenter exists is dropped, not queued.
        if (hasPresenter()) {
            getPresenter().searchBy(text);
        }
    }

    @Override
    public void setUpSearchBar(@NonNull final SearchBar searchBar) {
        // Adds a settings button to the shared search bar; a click opens statistics settings
        // through onSettingsButtonClicked.
        searchBar.addButton(
            Constants.SETTINGS_BUTTON_ID,
            R.drawable.ic_menu_settings,
            searchBar.getResources().getString(R.string.desc_statistics_settings),
            v -> onSettingsButtonClicked(this, v));
    }

    @Override
    public void showContent(@NonNull final List<GroupItem> data) {
        super.showContent(data);
        // Ends the measurement after every showContent, including reloads, while it only begins in
        // onCreate.
        PerfRecorder.getInstance().end(PerfMetric.UI.groupList);
    }

    @NonNull
    @Override
    public GroupListAdapter createAdapter() {
        // The outer requireNonNull throws if the fragment was built without arguments; the inner
        // one throws if the campaign entry is missing.
        final ShortCampaignInfo campaignInfo =
                Objects.requireNonNull(Objects.requireNonNull(getArguments()).getParcelable(ARG_CAMPAIGN_INFO));
        // Must run before the presenter loads or calls getCampaignInfo, because both read this
        // value.
        getPresenter().setCampaignInfo(campaignInfo);
        return new GroupListAdapter(campaignInfo);
    }

    @NonNull
    @Override
    public GroupListPresenter createPresenter() {
        return YandexDirectApp.getInjector().get(GroupComponent.class).getGroupListPresenter();
    }

    @Override
    public void onActionSelected(@NonNull final GroupAction action, @NonNull final Bundle extra) {
        // Routes the chosen menu action through the global navigation stack.
        GroupActionMenuHelper.onActionSelected(this, getGlobalNavigationStack(), action, extra);
    }

    @Override
    public void showPopup(@NonNull final View anchor, @NonNull final GroupItem item) {
        // The menu is built from the presenter's campaign and the tapped row's banner group.
        GroupActionMenuHelper.showPopUpMenu(this, getPresenter().getCampaignInfo(), item.getBannerGroup());
    }

    /**
     * Static, so the settings button lambda can pass the fragment in. requireParentFragment throws
     * when there is no parent, and the outer requireNonNull throws when the parent has no tag.
     */
    public static void onSettingsButtonClicked(final GroupListFragment fragment, final View v) {
        fragment.getGlobalNavigationStack().switchFragment(
                StatisticsSettingsFragment.withoutAdditionalSettings(
                        Objects.requireNonNull(fragment.requireParentFragment().getTag())
                ),
                true,
                Switcher.HORIZONTAL
        );
    }

    @NonNull
    @Override
    public String getNothingFoundMessage() {
        return getResources().getString(R.string.no_groups);
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public void navigateToGroupFragment(@NonNull final ShortCampaignInfo campaignInfo,
                                        @NonNull final BannerGroup bannerGroup) {
        // Uses this fragment's own navigation stack, unlike the settings screen, which uses the
        // global one.
        getNavigationStack().switchFragment(GroupFragment.newInstance(campaignInfo, bannerGroup), true);
    }

    @Override
    public void onConfirmGroupAction(@NonNull final GroupAction action, @NonNull final BannerGroup bannerGroup) {
        // Reached after the user confirms in the dialog; the presenter accepts only START and
        // STOP.
        getPresenter().makeAction(bannerGroup, action);
    }

    @Override
    public void showReport(@NonNull final ListReport report) {
        // The adapter shows the report's figures next to the groups.
        getAdapter().setReport(report);
    }
}
