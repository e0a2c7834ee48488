/*
 * Fragment listing banners for a campaign, or for one group in it. onCreate reads the required
 * campaign and optional group from the arguments before super.onCreate. It then passes the
 * campaign id, plus the group id or null, to the presenter taken from BannersComponent. The
 * presenter calls back into showContent, showReport, showPopup and navigateToBannerFragment. Popup
 * choices, confirm dialogs and moderation results go back to it through makeAction and
 * addBannerEvent, and search queries are forwarded to it. The adList timing starts in onCreate and
 * ends in showContent.
 */
package ru.yandex.direct.newui.banners;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.domain.statistics.ListReport;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.base.BaseListFragment;
import ru.yandex.direct.newui.contract.BannersReloadListener;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.navigation.NavigationStack;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.settings.statistics.StatisticsSettingsFragment;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.callback.TextSearchableFragment;
import ru.yandex.direct.ui.fragment.banner.BannerAction;
import ru.yandex.direct.ui.fragment.banner.BannerActionConfirmDialog;
import ru.yandex.direct.ui.fragment.banner.BannerActionMenuHelper;
import ru.yandex.direct.ui.view.SearchBar;

import unnamed.BottomActionDispatcher;

/**
 * Страница списка объявлений.
 * Показывает список объявлений для конкретной группы, либо кампании.
 */
public class BannersListFragment
        extends BaseListFragment<BannersListPresenter, BannerItem, BannersListAdapter>
        implements BannersListView, BannerActionConfirmDialog.OnConfirmBannerActionListener, CanSetUpSearchBar,
        HasTag, BannerActionMenuHelper.ActionCallback, TextSearchableFragment {
    /**
     * Bundle keys used by newInstance and read back in onCreate.
     */
    @NonNull
    private static final String ARG_CAMPAIGN_INFO = "ARG_CAMPAIGN_INFO";
    @NonNull
    private static final String ARG_BANNER_GROUP = "ARG_BANNER_GROUP";
    /**
     * Returned by getTagValue as this fragment's tag.
     */
    @NonNull
    private static final String FRAGMENT_TAG = "BannersListFragment.FRAGMENT_TAG";

    /**
     * Both are filled in onCreate and stay null before it. bannerGroup stays null for a
     * campaign-wide list.
     */
    private ShortCampaignInfo campaignInfo;
    private BannerGroup bannerGroup;

    @NonNull
    public static BannersListFragment newInstance(@NonNull ShortCampaignInfo campaignInfo,
            @Nullable BannerGroup bannerGroup) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_CAMPAIGN_INFO, campaignInfo);
        // The campaign is stored as a Parcelable and the group as a Serializable. A null group is
        // stored as null and read back as null.
        arguments.putSerializable(ARG_BANNER_GROUP, bannerGroup);

        BannersListFragment fragment = new BannersListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void navigateToBannerFragment(@NonNull BannerItem item) {
        BannerFragment bannerFragment = BannerFragment.newInstance(campaignInfo, bannerGroup,
                item.getBanner());
        // Pushes the banner screen onto this fragment's own navigation stack. The settings button
        // uses the global stack instead.
        getNavigationStack().switchFragment(bannerFragment, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        PerfRecorder.getInstance().begin(PerfMetric.UI.adList);
        Bundle arguments = getArguments();
        // Fails fast with NullPointerException when the fragment was created without arguments or
        // without a campaign.
        Objects.requireNonNull(arguments);
        campaignInfo = (ShortCampaignInfo) Objects.requireNonNull(arguments.getParcelable(ARG_CAMPAIGN_INFO));
        bannerGroup = (BannerGroup) arguments.getSerializable(ARG_BANNER_GROUP);

        // The fields are set before this call, so createAdapter, which reads them, never sees null
        // campaign data once onCreate has run.
        super.onCreate(savedInstanceState);

        // A null group id tells the presenter to list the whole campaign.
        getPresenter().setArguments(campaignInfo.getId(), bannerGroup == null ? null : bannerGroup.getId());
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        searchBar.addButton(Constants.SETTINGS_BUTTON_ID, R.drawable.ic_menu_settings,
                searchBar.getResources().getString(R.string.desc_statistics_settings), v -> {
                    NavigationStack globalNavigationStack = getGlobalNavigationStack();
                    // requireParentFragment throws when there is no parent, and a parent without a
                    // tag fails at requireNonNull. The settings screen is keyed by that tag.
                    Fragment hostFragment = requireParentFragment();
                    String tag = hostFragment.getTag();
                    Objects.requireNonNull(tag);
                    globalNavigationStack.switchFragment(
                            StatisticsSettingsFragment.withoutAdditionalSettings(tag),
                            true, Switcher.HORIZONTAL);
                }
        );
    }

    @Override
    public void showContent(@NonNull List<BannerItem> items) {
        // After the list is shown, a parent that implements BannersReloadListener gets the same
        // items. Any other parent is skipped.
        super.showContent(items);

        Fragment hostFragment = getParentFragment();
        if (hostFragment instanceof BannersReloadListener) {
            ((BannersReloadListener) hostFragment).onBannersReloaded(items);
        }
        // Ends the timing on every showContent, while it begins only once, in onCreate.
        PerfRecorder.getInstance().end(PerfMetric.UI.adList);
    }

    @NonNull
    @Override
    public BannersListAdapter createAdapter() {
        return new BannersListAdapter(campaignInfo, bannerGroup);
    }

    @NonNull
    @Override
    public BannersListPresenter createPresenter() {
        // The presenter comes from the app injector's BannersComponent instead of being built
        // here.
        return YandexDirectApp.getInjector().get(BannersComponent.class).getBannersListPresenter();
    }

    @Override
    public void showReport(@NonNull ListReport report) {
        // The adapter stores the report and rebinds all rows with it.
        getAdapter().setReport(report);
    }

    @Override
    public void showPopup(@NonNull View option, @NonNull BannerItem item) {
        // The clicked view is not used; the menu is built only from the campaign and the banner.
        BannerActionMenuHelper.showPopUpMenu(this, campaignInfo, item.getBanner());
    }

    @NonNull
    @Override
    public String getNothingFoundMessage() {
        return getResources().getString(R.string.no_banners);
    }

    @Override
    @NonNull
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public final void onActionSelected(BottomActionFragment.Action action, Bundle bundle) {
        BottomActionDispatcher.onActionSelected(this, action, bundle);
    }

    @Override
    public void onBannerActionSelected(@NonNull BannerAction action, @NonNull Bundle extras) {
        // Menu choices are handled with the global navigation stack, unlike the banner screen,
        // which opens on the local one.
        BannerActionMenuHelper.onActionSelected(this, getGlobalNavigationStack(), action, extras);
    }

    @Override
    public void onConfirmBannerAction(@Nullable BannerAction target,
                                      @Nullable ShortBannerInfo banner) {
        // If either the action or the banner is null, nothing happens and the presenter is not
        // called.
        if (target != null && banner != null) {
            getPresenter().makeAction(banner, target);
        }
    }

    @Override
    public void onModerationResultSelected(@NonNull ModerationResult result, long campaignId,
                                           long bannerId) {
        // Passes the chosen moderation result and ids straight to the presenter.
        getPresenter().addBannerEvent(result, campaignId, bannerId);
    }

    @Override
    public void searchBy(@NonNull String query) {
        // The query is forwarded as is; the presenter does the filtering.
        getPresenter().searchBy(query);
    }
}
