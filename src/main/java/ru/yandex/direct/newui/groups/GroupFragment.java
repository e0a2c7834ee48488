/*
 * Screen for one ad group. It shows a header with group info and, below it, tabs with the group's
 * banners, phrases and audience targets. newInstance packs the campaign and group into the
 * fragment arguments, and createPresenter reads them back to configure the injected presenter. The
 * presenter then drives the GroupView methods, which update the header, show errors and toggle a
 * loading dialog. Action menu choices and confirmations are passed on to a menu helper or to the
 * presenter.
 */
package ru.yandex.direct.newui.groups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.newui.base.BaseViewPagerFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.newui.settings.statistics.DateRangeSelectorFragment;
import ru.yandex.direct.ui.adapter.BaseFragmentPagerAdapter;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.fragment.group.GroupAction;
import ru.yandex.direct.ui.fragment.group.GroupActionConfirmDialog;
import ru.yandex.direct.ui.fragment.group.GroupActionMenuHelper;
import ru.yandex.direct.ui.fragment.group.page.GroupHeaderViewHolder;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.ui.view.slidingtab.TabPage;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.singletones.ContentUtils;

public class GroupFragment extends BaseViewPagerFragment<GroupPresenter>
        implements HasTag, GroupActionConfirmDialog.OnConfirmGroupActionListener, BottomActionFragment.OnActionSelectedCallback<GroupAction>, GroupView {

    /**
     * Tag returned by getTagValue to identify this fragment.
     */
    public static final String FRAGMENT_TAG = "GroupFragmentFragmentTag";
    /**
     * Argument keys. newInstance and createPresenter must use the same key for each parcelable.
     */
    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN_ID";
    private static final String ARG_GROUP = "ARG_GROUP_ID";

    /**
     * The header holder is created only when the header view is inflated. It is null before that,
     * so the show methods check it.
     */
    @Nullable
    private GroupHeaderViewHolder headerViewHolder;

    /**
     * Both objects are stored as parcelables in the arguments, so they survive fragment recreation
     * and are read back in createPresenter.
     */
    @NonNull
    public static GroupFragment newInstance(@NonNull ShortCampaignInfo shortCampaignInfo, @NonNull BannerGroup bannerGroup) {
        GroupFragment fragment = new GroupFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_CAMPAIGN, shortCampaignInfo);
        arguments.putParcelable(ARG_GROUP, bannerGroup);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Nullable
    @Override
    public View getHeaderView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        View headerView = inflater.inflate(R.layout.fragment_group_info, container, false);

        // The holder receives this fragment together with its view.
        headerViewHolder = new GroupHeaderViewHolder(headerView, this);

        return headerView;
    }

    @Nullable
    @Override
    public String getTitle() {
        // The title embeds the group id through a format string. The alternative title is the
        // group name.
        return getString(R.string.group_fragment_title, getPresenter().requireBannerGroup().getId());
    }

    @Nullable
    @Override
    public String getAltTitle() {
        return getPresenter().requireBannerGroup().getName();
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public boolean isRootPage() {
        return false;
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        // The subtitle describes the statistics date range currently held in Configuration.
        String subtitle = ContentUtils.getStatisticsFragmentTitle(getResources(),
                Configuration.get().getStatisticsDateRange(), true);
        searchBar.setSubtitle(subtitle);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen view is reported on every resume, not only on first creation.
        AnalyticsEvents.sendAnalyticsEvent("s:group");
    }

    @Override
    public void onSubtitleClick() {
        // Tapping the subtitle opens the date range picker, which sets the range shown in
        // setUpSearchBar.
        getGlobalNavigationStack().switchFragment(DateRangeSelectorFragment.newInstance(), true);
    }

    @Override
    public void showBidModifierTypes(@NonNull List<BidModifierType> bidModifierTypes) {
        // Calls that arrive before the header exists are dropped, not queued.
        if (headerViewHolder != null) {
            headerViewHolder.showBidModifierTypes(bidModifierTypes);
        }
    }

    @Override
    public void onConfirmGroupAction(@NonNull GroupAction action, @NonNull BannerGroup group) {
        getPresenter().onConfirmGroupAction(action, group);
    }

    @Override
    public void showBannerGroup(@NonNull ShortCampaignInfo shortCampaignInfo, @NonNull BannerGroup bannerGroup) {
        if (headerViewHolder != null) {
            headerViewHolder.setData(shortCampaignInfo, bannerGroup);
        }
    }

    @Override
    public void showError(@NonNull String errorMessage) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog(boolean show) {
        // The same call shows or hides the progress dialog, depending on show.
        ProgressDialogFragment.show(getChildFragmentManager(), show);
    }

    @Override
    public void onActionSelected(@NonNull GroupAction action, @NonNull Bundle arguments) {
        // Menu actions go to the helper, which gets this fragment and the global navigation stack.
        GroupActionMenuHelper.onActionSelected(this, getGlobalNavigationStack(), action, arguments);
    }

    @NonNull
    @Override
    public BaseFragmentPagerAdapter createPageAdapter() {
        // Tabs are built from the presenter's campaign and group. They are read through the
        // require methods, which rely on createPresenter having set them.
        return new BaseFragmentPagerAdapter(requireActivity(), getChildFragmentManager()) {
            @Override
            public void fillTabs(@NonNull List<TabPage> tabPageList) {
                ShortCampaignInfo shortCampaignInfo = getPresenter().requireCampaignInfo();
                BannerGroup bannerGroup = getPresenter().requireBannerGroup();

                tabPageList.add(TabPage.getBannersListFragment(shortCampaignInfo, bannerGroup));

                // Dynamic campaigns get no phrases tab, so they show two tabs instead of three.
                if (!shortCampaignInfo.isDynamic()) {
                    tabPageList.add(TabPage.getPhraseListFragment(shortCampaignInfo, bannerGroup.getId(), null));
                }

                tabPageList.add(TabPage.getAudienceTargetListFragment(shortCampaignInfo, bannerGroup.getId()));
            }

            @Override
            public String getScreenForAnalytics() {
                return "Ad group detail";
            }
        };
    }

    @NonNull
    @Override
    public GroupPresenter createPresenter() {
        // The presenter comes from the injector's GroupComponent and is then configured with this
        // fragment's arguments.
        GroupPresenter presenter = YandexDirectApp.getInjector().get(GroupComponent.class).getGroupPresenter();

        Bundle arguments = getArguments();
        // Missing arguments, or either parcelable missing, fail fast here with a
        // NullPointerException rather than later.
        Objects.requireNonNull(arguments);

        BannerGroup bannerGroup = arguments.getParcelable(ARG_GROUP);
        Objects.requireNonNull(bannerGroup);

        ShortCampaignInfo shortCampaignInfo = arguments.getParcelable(ARG_CAMPAIGN);
        Objects.requireNonNull(shortCampaignInfo);

        presenter.setArguments(shortCampaignInfo, bannerGroup);

        return presenter;
    }
}
