/*
 * Shows one banner as a screen with a header and tab pages. Its input is either a campaign plus a
 * banner id, or a campaign plus an already known banner and an optional group. onCreate reads the
 * argument bundle written by one of the two newInstance factories and hands it to the presenter,
 * which loads any missing data and calls back through the BannerView methods such as showBanner
 * and showLoading. The header view holder created in getHeaderView receives each showBanner call,
 * and the page adapter builds its tabs from the presenter's banner and campaign when it fills
 * them. Menu and moderation callbacks go either to the presenter or to shared dispatch helpers.
 */
package ru.yandex.direct.newui.banners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.newui.base.BaseViewPagerFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.ui.adapter.BaseFragmentPagerAdapter;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.fragment.banner.BannerAction;
import ru.yandex.direct.ui.fragment.banner.BannerActionMenuHelper;
import ru.yandex.direct.ui.fragment.banner.page.BannerHeaderViewHolder;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.ui.view.slidingtab.TabPage;
import ru.yandex.direct.util.AnalyticsEvents;

import unnamed.BottomActionDispatcher;

public class BannerFragment
        extends BaseViewPagerFragment<BannerPresenter>
        implements BannerView, HasTag, BannerActionMenuHelper.ActionCallback {

    /**
     * Bundle keys; onCreate picks its branch by whether ARG_BANNER_ID is present, so only the
     * id-only factory may write that key.
     */
    private static final String ARG_BANNER_ID = "ARG_BANNER_ID";
    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";
    private static final String ARG_BANNER_GROUP = "ARG_BANNER_GROUP";
    private static final String ARG_BANNER = "ARG_BANNER";

    public static final String FRAGMENT_TAG = "BannerFragmentFragmentTag";

    /**
     * Set in getHeaderView and used by showBanner, so showBanner relies on the header having been
     * inflated first.
     */
    private BannerHeaderViewHolder headerViewHolder;

    /**
     * Id-only form: no banner data is passed, so the presenter starts in its loading state and
     * fetches the banner by id when the view attaches.
     */
    @NonNull
    public static BannerFragment newInstance(
            @NonNull ShortCampaignInfo campaignInfo,
            long bannerId) {
        BannerFragment fragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CAMPAIGN, campaignInfo);
        bundle.putLong(ARG_BANNER_ID, bannerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Full form: the banner can be shown at once; a null group is stored as a null serializable,
     * and the presenter fetches it later.
     */
    @NonNull
    public static BannerFragment newInstance(
            @NonNull ShortCampaignInfo campaignInfo,
            @Nullable BannerGroup bannerGroup,
            @NonNull ShortBannerInfo bannerInfo) {
        BannerFragment fragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_CAMPAIGN, campaignInfo);
        bundle.putParcelable(ARG_BANNER, bannerInfo);
        bundle.putSerializable(ARG_BANNER_GROUP, bannerGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @NonNull
    public BaseFragmentPagerAdapter createPageAdapter() {
        return new BaseFragmentPagerAdapter(requireContext(), getChildFragmentManager()) {
            @Override
            public void fillTabs(@NonNull List<TabPage> tabPages) {
                // Until the banner is known no tabs are added; in the id-only flow the list stays
                // empty while loading.
                ShortBannerInfo bannerInfo = getPresenter().getBannerInfo();
                if (bannerInfo == null) {
                    return;
                }
                ShortCampaignInfo campaignInfo = getPresenter().getCampaignInfo();
                // Archived campaigns get no tabs at all.
                if (campaignInfo.isArchived()) {
                    return;
                }
                // Dynamic campaigns skip the phrase list, so they get one tab (audience targets)
                // while other campaigns get two.
                if (!campaignInfo.isDynamic()) {
                    tabPages.add(TabPage.getPhraseListFragment(
                            campaignInfo,
                            bannerInfo.adGroupID,
                            bannerInfo.bannerID));
                }
                tabPages.add(
                        TabPage.getAudienceTargetListFragment(
                                campaignInfo,
                                bannerInfo.adGroupID));
            }
        };
    }

    /**
     * The presenter comes from the application's dependency injector component rather than being
     * constructed here.
     */
    @Override
    @NonNull
    public BannerPresenter createPresenter() {
        return YandexDirectApp
                .getInjector()
                .get(BannersComponent.class)
                .getBannerPresenter();
    }

    @Override
    public boolean isRootPage() {
        return false;
    }

    @Override
    @Nullable
    public View getHeaderView(@NonNull LayoutInflater inflater,
                              @NonNull ViewGroup parent,
                              @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_info, parent, false);
        // The holder keeps this fragment and the inflated view; a new holder replaces the old one
        // each time the header is inflated.
        headerViewHolder = new BannerHeaderViewHolder(this, view);
        return view;

    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        // not need
    }

    @Nullable
    @Override
    public String getNoDataMessage() {
        return getString(R.string.banner_load_error);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required; a fragment created without one of the factories fails here with
        // a NullPointerException.
        Bundle bundle = Objects.requireNonNull(getArguments());
        if (bundle.containsKey(ARG_BANNER_ID)) {
            long bannerId = bundle.getLong(ARG_BANNER_ID);
            ShortCampaignInfo campaignInfo = Objects.requireNonNull(bundle.getParcelable(ARG_CAMPAIGN));
            getPresenter().setArguments(campaignInfo, bannerId);
        } else {
            ShortBannerInfo bannerInfo = Objects.requireNonNull(bundle.getParcelable(ARG_BANNER));
            ShortCampaignInfo campaignInfo = Objects.requireNonNull(bundle.getParcelable(ARG_CAMPAIGN));
            // May be null when the full-form factory was given no group.
            BannerGroup bannerGroup = (BannerGroup) bundle.getSerializable(ARG_BANNER_GROUP);
            getPresenter().setArguments(campaignInfo, bannerGroup, bannerInfo);
        }
    }

    /**
     * Retrying from the empty state reloads by id; beginLoadBanner requires the presenter's
     * bannerId to be non-null.
     */
    @Override
    public void onRefreshNoData() {
        super.onRefreshNoData();
        getPresenter().beginLoadBanner();
    }

    /**
     * Returns null while the banner is unknown, the banner's own title when it has one, and
     * otherwise the numbered title from getTitle.
     */
    @Nullable
    @Override
    public String getAltTitle() {
        ShortBannerInfo bannerInfo = getPresenter().getBannerInfo();
        return bannerInfo == null ? null : bannerInfo.title == null ? getTitle() : bannerInfo.title;
    }

    /**
     * Formats the number prefix with the id of the loaded banner, or with the presenter's bannerId
     * before the banner arrives; with neither, requireNonNull throws.
     */
    @Nullable
    @Override
    public String getTitle() {
        ShortBannerInfo bannerInfo = getPresenter().getBannerInfo();
        return bannerInfo == null
                ? getString(R.string.banner_info_number_prefix, Objects.requireNonNull(getPresenter().bannerId))
                : getString(R.string.banner_info_number_prefix, bannerInfo.bannerID);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.sendAnalyticsEvent("s:banner");
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    /**
     * Data counts as present once the presenter holds banner info, whether it was passed in or
     * loaded.
     */
    @Override
    public boolean hasData() {
        return getPresenter().getBannerInfo() != null;
    }

    @Override
    public void showErrorDialog(@NonNull String errorMsg) {
        CommonDialogFragment.showErrorDialog(requireFragmentManager(), errorMsg);
    }

    @Override
    public void showBanner(@NonNull ShortCampaignInfo campaignInfo,
                           @Nullable BannerGroup bannerGroup,
                           @NonNull ShortBannerInfo bannerInfo) {
        headerViewHolder.setData(campaignInfo, bannerInfo, bannerGroup);
    }

    @Override
    public void showToast(@NonNull String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows or hides a shared progress dialog through the fragment manager rather than an inline
     * spinner.
     */
    @Override
    public void showLoading(boolean visible) {
        ProgressDialogFragment.show(getFragmentManager(), visible);
    }

    @Override
    public final void onActionSelected(BottomActionFragment.Action action, Bundle args) {
        BottomActionDispatcher.dispatch(this, action, args);
    }

    /**
     * The confirmation may arrive with a null action or banner, and then nothing is done.
     */
    @Override
    public void onConfirmBannerAction(
            @Nullable BannerAction action,
            @Nullable ShortBannerInfo bannerInfo) {
        if (action == null || bannerInfo == null) {
            return;
        }
        getPresenter().makeAction(action, bannerInfo);
    }

    /**
     * Handled by the shared menu helper with the global navigation stack, not by the presenter.
     */
    @Override
    public void onBannerActionSelected(
            @NonNull BannerAction action,
            @NonNull Bundle args) {
        BannerActionMenuHelper.onActionSelected(
                this,
                getGlobalNavigationStack(),
                action,
                args);
    }

    /**
     * Forwards the chosen moderation result to the presenter, which posts the event and shows a
     * toast on success.
     */
    @Override
    public void onModerationResultSelected(
            @NonNull ModerationResult moderationResult,
            long campaignId,
            long adGroupId) {
        getPresenter().addBannerEvent(moderationResult, campaignId, adGroupId);
    }
}
