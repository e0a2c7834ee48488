/*
 * Screen that lists bid modifier types for either a campaign or a banner group, depending on which
 * factory created it. onCreate passes the matching argument to the presenter, and the view
 * callbacks open the per-type modifier list or the action sheet. A menu action goes from the sheet
 * to onActionSelected, then onBidModifierTypeActionSelected, then the confirmation dialog, then
 * onConfirmBidModifierTypeAction, which asks the presenter to apply it. The layout comes from the
 * BindLayout annotation.
 */
package ru.yandex.direct.newui.bidmodifiers.typelist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.newui.base.BaseListFragment;
import ru.yandex.direct.newui.bidmodifiers.BidModifierListFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.SimpleItemDecoration;

@BindLayout(R.layout.fragment_abstract_list_search)
public class BidModifierTypeListFragment
        extends BaseListFragment<BidModifierTypeListPresenter, BidModifierTypeItem, BidModifierTypeAdapter>
        implements BidModifierTypeListView, CanSetUpSearchBar, HasTag, BidModifierTypeActionMenuHelper.ActionCallback {

    /**
     * Value returned by getTagValue.
     */
    @NonNull
    private static final String FRAGMENT_TAG = "BidModifierTypeListFragment";
    @NonNull
    private static final String ARG_BANNER_GROUP = "ARG_BANNER_GROUP";
    @NonNull
    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";

    @BindView(R.id.abstract_list_search_bar)
    SearchBar searchBar;

    /**
     * Each factory sets exactly one of the two argument keys, and onCreate checks which one to
     * decide how to set up the presenter.
     */
    @NonNull
    public static BidModifierTypeListFragment newBannerGroupInstance(@NonNull BannerGroup bannerGroup) {
        BidModifierTypeListFragment fragment = new BidModifierTypeListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BANNER_GROUP, bannerGroup);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static BidModifierTypeListFragment newCampaignInstance(@NonNull ShortCampaignInfo campaignInfo) {
        BidModifierTypeListFragment fragment = new BidModifierTypeListFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CAMPAIGN, campaignInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        Objects.requireNonNull(args);
        // The campaign key is checked first. If neither key is present, the presenter gets neither
        // value and nothing throws here.
        if (args.containsKey(ARG_CAMPAIGN)) {
            getPresenter().setCampaign(Objects.requireNonNull(args.getParcelable(ARG_CAMPAIGN)));
        } else if (args.containsKey(ARG_BANNER_GROUP)) {
            getPresenter().setBannerGroup(Objects.requireNonNull(args.getParcelable(ARG_BANNER_GROUP)));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpSearchBar(searchBar);
        requireRecyclerView().addItemDecoration(new SimpleItemDecoration(requireContext(), R.drawable.divider_16_16));
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        searchBar.showSearchBtn(false);
        searchBar.setTitle(R.string.bid_modifiers_type_title);

        // The back icon and its handler are set only when the stack has something to return to;
        // otherwise the bar has no left action.
        if (!getNavigationStack().isBackStackEmpty()) {
            searchBar.setLeftIcon(R.drawable.ic_clear_cross, R.string.desc_back_button);
            searchBar.setCallback(new SearchBar.SimpleCallback() {
                @Override
                public void onBackClick() {
                    BidModifierTypeListFragment.this.getNavigationStack().popBackStack();
                }
            });
        }
    }

    @Override
    @NonNull
    public BidModifierTypeAdapter createAdapter() {
        return new BidModifierTypeAdapter();
    }

    @Override
    @NonNull
    public BidModifierTypeListPresenter createPresenter() {
        // The presenter comes from the bid modifier subcomponent of the application injector.
        return YandexDirectApp.getInjector()
                .getApplicationComponent()
                .plusBidModifierComponent()
                .getBidModifierTypeListPresenter();
    }

    @Override
    public void showPopup(@NonNull View anchor, @NonNull BidModifierTypeItem item) {
        // The anchor view is not used; the helper opens a bottom sheet rather than a popup tied to
        // the row.
        BidModifierTypeActionMenuHelper.showPopUpMenu(this, item);
    }

    @Override
    public void navigateToBidModifierListFragment(@NonNull BidModifierType bidModifierType, @NonNull BannerGroup bannerGroup) {
        BidModifierListFragment fragment = BidModifierListFragment.newBannerGroupInstance(bidModifierType, bannerGroup);
        // Both navigate methods push the per-type list with true as the second argument of
        // switchFragment; they differ only in which factory builds the fragment.
        getNavigationStack().switchFragment(fragment, true);
    }

    @Override
    public void navigateToBidModifierListFragment(@NonNull BidModifierType bidModifierType, @NonNull ShortCampaignInfo campaignInfo) {
        BidModifierListFragment fragment = BidModifierListFragment.newCampaignInstance(bidModifierType, campaignInfo);
        getNavigationStack().switchFragment(fragment, true);
    }

    @Override
    @Nullable
    public String getNothingFoundMessage() {
        // No message is supplied for an empty result.
        return null;
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public final void onActionSelected(BottomActionFragment.Action action, Bundle args) {
        BidModifierTypeActionMenuHelper.ActionCallback.super.onActionSelected(action, args);
    }

    @Override
    public void onBidModifierTypeActionSelected(@NonNull BidModifierTypeAction action, @NonNull Bundle actionArgs) {
        // Reads the type from the sheet bundle and opens the confirmation dialog with this
        // fragment as its target.
        BidModifierTypeActionMenuHelper.onActionSelected(this, action, actionArgs);
    }

    @Override
    public void onConfirmBidModifierTypeAction(@NonNull BidModifierTypeAction action, @NonNull BidModifierType type) {
        // Last step of the chain: the presenter applies the confirmed toggle to the type.
        getPresenter().makeAction(action, type);
    }
}
