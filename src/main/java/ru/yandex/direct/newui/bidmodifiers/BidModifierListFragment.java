/*
 * Shows the bid modifiers of one type for either a campaign or a banner group. The fragment is
 * built through one of two factory methods, which store the type and its target in the fragment
 * arguments. onCreate reads those arguments back and hands them to the presenter. The presenter
 * then drives the view through methods such as setTitle, showSetUpButton and scrollToEnd.
 * showPopup opens the action sheet via BidModifierActionMenuHelper, and a chosen DELETE goes back
 * to the presenter as removeBidModifier.
 */
package ru.yandex.direct.newui.bidmodifiers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.FixedDrawOrderRecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.newui.base.BaseListFragment;
import ru.yandex.direct.newui.events.BottomActionFragment;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.LastItemDecoration;
import ru.yandex.direct.util.SimpleItemDecoration;

import unnamed.ActionMenuBridge;

@BindLayout(R.layout.fragment_bid_modifier_list)
public class BidModifierListFragment
        extends BaseListFragment<BidModifierListPresenter, BidModifier, BidModifierAdapter>
        implements BidModifierListView, CanSetUpSearchBar, HasTag, BidModifierActionMenuHelper.ActionCallback {

    @NonNull
    private static final String ARG_BID_MODIFIER_TYPE = "ARG_BID_MODIFIER_TYPE";

    @NonNull
    private static final String ARG_BANNER_GROUP = "ARG_BANNER_GROUP";

    @NonNull
    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";

    @NonNull
    private static final String FRAGMENT_TAG = "BidModifierListFragment";

    @BindView(R.id.abstract_list_search_bar)
    SearchBar searchBar;

    @BindView(R.id.abstract_list_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.abstract_list_recycler_view)
    FixedDrawOrderRecyclerView recyclerView;

    @BindView(R.id.bid_modifier_set_up_btn)
    TextView setUpButton;

    /**
     * Takes effect only if it is set before setUpSearchBar runs.
     */
    @Nullable
    private String title;

    /**
     * Both factories must store the type, because createAdapter reads it back unconditionally.
     */
    @NonNull
    public static BidModifierListFragment newBannerGroupInstance(@NonNull BidModifierType type,
                                                                 @NonNull BannerGroup bannerGroup) {
        BidModifierListFragment fragment = new BidModifierListFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_BID_MODIFIER_TYPE, type);
        arguments.putParcelable(ARG_BANNER_GROUP, bannerGroup);
        fragment.setArguments(arguments);

        return fragment;
    }

    @NonNull
    public static BidModifierListFragment newCampaignInstance(@NonNull BidModifierType type,
                                                              @NonNull ShortCampaignInfo campaign) {
        BidModifierListFragment fragment = new BidModifierListFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_BID_MODIFIER_TYPE, type);
        arguments.putParcelable(ARG_CAMPAIGN, campaign);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onBidModifierActionSelected(@NonNull BidModifierAction action, @NonNull BidModifier bidModifier) {
        // DELETE is the only action handled; any other action is ignored.
        if (action == BidModifierAction.DELETE) {
            getPresenter().removeBidModifier(bidModifier);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Campaign arguments win if both keys are present, and with neither key the presenter gets
        // no arguments. Either branch throws if the type is absent.
        Bundle arguments = Objects.requireNonNull(getArguments());
        if (arguments.containsKey(ARG_CAMPAIGN)) {
            BidModifierType modifierType =
                    (BidModifierType) Objects.requireNonNull(arguments.getSerializable(ARG_BID_MODIFIER_TYPE));
            ShortCampaignInfo campaign = Objects.requireNonNull(arguments.getParcelable(ARG_CAMPAIGN));

            getPresenter().setArguments(modifierType, campaign);
        } else if (arguments.containsKey(ARG_BANNER_GROUP)) {
            BidModifierType modifierType =
                    (BidModifierType) Objects.requireNonNull(arguments.getSerializable(ARG_BID_MODIFIER_TYPE));
            BannerGroup bannerGroup = Objects.requireNonNull(arguments.getParcelable(ARG_BANNER_GROUP));

            getPresenter().setArguments(modifierType, bannerGroup);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpSearchBar(searchBar);

        // Two decorations are stacked: the big empty divider through SimpleItemDecoration and the
        // list divider through LastItemDecoration.
        RecyclerView recyclerView = requireRecyclerView();
        recyclerView.addItemDecoration(new SimpleItemDecoration(requireContext(), R.drawable.divider_big_empty));
        recyclerView.addItemDecoration(new LastItemDecoration(requireContext(), R.drawable.divider_list, true, false));
    }

    @Override
    public void scrollToEnd() {
        // Clamps to position 0 for an empty list; with 5 items it scrolls to position 4.
        recyclerView.scrollToPosition(getAdapter().getItemCount() == 0 ? 0 : getAdapter().getItemCount() - 1);
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        // The search button is always hidden on this screen.
        searchBar.showSearchBtn(false);

        // Uses only the title stored by setTitle so far; a later setTitle does not update the bar
        // until this method runs again.
        if (title != null) {
            searchBar.setTitle(title);
        }

        // The back arrow and its back-press handler are set only when the navigation stack has
        // something to pop; otherwise neither is set.
        if (!getNavigationStack().isBackStackEmpty()) {
            searchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button);
            searchBar.setCallback(new SearchBar.SimpleCallback() {
                @Override
                public void onBackClick() {
                    getNavigationStack().popBackStack();
                }
            });
        }
    }

    @Override
    public void showContent(@NonNull List<BidModifier> models) {
        super.showContent(models);
        // Pull-to-refresh is switched off once content is shown.
        refreshLayout.setEnabled(false);
    }

    @NonNull
    @Override
    public BidModifierAdapter createAdapter() {
        // Relies on the type argument set by either factory; a fragment created without one throws
        // here.
        Bundle arguments = Objects.requireNonNull(getArguments());
        BidModifierType bidModifierType =
                (BidModifierType) Objects.requireNonNull(arguments.getSerializable(ARG_BID_MODIFIER_TYPE));
        return new BidModifierAdapter(bidModifierType, requireContext());
    }

    @NonNull
    @Override
    public BidModifierListPresenter createPresenter() {
        // The presenter comes from the bid modifier component, which is obtained from the
        // application component through plusBidModifierComponent.
        return YandexDirectApp.getInjector().getApplicationComponent().plusBidModifierComponent()
                .getBidModifierListPresenter();
    }

    @Override
    public void showPopup(@NonNull View view, @NonNull BidModifier bidModifier) {
        // The clicked view is not used; only the bid modifier is passed on.
        BidModifierActionMenuHelper.showPopUpMenu(this, bidModifier);
    }

    @Override
    public void setTitle(@NonNull String title) {
        // Only stores the title; the bar shows it when setUpSearchBar runs.
        this.title = title;
    }

    @Override
    public void showSetUpButton(boolean show) {
        // Uses GONE rather than INVISIBLE, so the hidden button takes no space.
        setUpButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableSetUpButton(boolean enable) {
        setUpButton.setEnabled(enable);
    }

    @Nullable
    @Override
    public String getNothingFoundMessage() {
        // Returns no custom nothing-found message.
        return null;
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public final void onActionSelected(@NonNull BottomActionFragment.Action action, @NonNull Bundle bundle) {
        // Final, so subclasses cannot override it. The selection, its bundle and this fragment are
        // handed to ActionMenuBridge.
        ActionMenuBridge.dispatchAction(this, action, bundle);
    }

    @OnClick(R.id.bid_modifier_set_up_btn)
    public void onSetUpButtonClick() {
        // The click is handled entirely by the presenter.
        getPresenter().onSetUpButtonClick();
    }
}
