/*
 * Screen for setting keyword bids on a campaign, optionally narrowed to a group or to an explicit
 * list of phrase ids, shown as pager tabs. onCreate reads the arguments written by one of the
 * newInstance factories, and fillTabs picks which bid tabs appear from them. The shared set-up
 * button calls performAction on the current tab, and its enabled state follows the selected tab's
 * isActionAvailable stream. SetBidsEvent and SetAutoBidsEvent from the application RxBus are
 * handled between onStart and onStop and passed to PriceMasterLoader behind a progress dialog.
 * Success shows an info dialog and pops the page; failure shows an error dialog with the message.
 */
package ru.yandex.direct.ui.fragment.pricemaster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.enums.PhrasesSelector;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.SetAutoBidsEvent;
import ru.yandex.direct.eventbus.event.SetBidsEvent;
import ru.yandex.direct.loaders.OnLoadFinishedCallback;
import ru.yandex.direct.loaders.impl.pricemaster.PriceMasterLoader;
import ru.yandex.direct.ui.adapter.BaseFragmentPagerAdapter;
import ru.yandex.direct.ui.callback.HasAction;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.AbstractPageFragment;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.fragment.ProgressDialogFragment;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.ui.view.slidingtab.TabPage;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.singletones.ContentUtils;
import ru.yandex.direct.util.singletones.DomainUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

@BindLayout(R.layout.fragment_price_master_pager)
public class PriceMasterFragment extends AbstractPageFragment
        implements HasTag {
    /**
     * The value returned by getTagValue.
     */
    @NonNull
    public static final String PRICE_MASTER_FRAGMENT_TAG = "PRICE_MASTER_FRAGMENT_TAG";
    /**
     * Bundle keys shared by the newInstance factories and onCreate.
     */
    private static final String ARG_CAMPAIGN = "ARG_CAMPAIGN";
    private static final String ARG_GROUP_ID = "ARG_GROUP_ID";
    private static final String ARG_BANNER_ID = "ARG_BANNER_ID";
    private static final String ARG_PHRASES = "ARG_PHRASES";
    private static final String ARG_PHRASES_SELECTOR = "ARG_PHRASES_SELECTOR";
    private static final String ARG_SHOW_BACK_ARROW = "ARG_SHOW_BACK_ARROW";
    /**
     * Holds the bus subscriptions made in onStart. It is cleared rather than disposed in onStop,
     * so the next onStart can add to it again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Copied from the campaign argument in onCreate.
     */
    @Nullable
    private Long campaignId;
    private Long groupId;
    private View actionButton;
    /**
     * Subscription to the selected tab's availability stream. It is replaced on each tab
     * selection, so only the current tab drives the button.
     */
    private Disposable actionDisposable;
    /**
     * Defaults to Search when the arguments carry no selector, as with the phrase-list factory.
     */
    private PhrasesSelector phrasesSelector;
    /**
     * Set only by the phrase-list factory; null switches tabs and start position to campaign or
     * group mode.
     */
    private ArrayList<Long> phrases;
    private boolean showBackArrow;
    private PriceMasterLoader.Starter priceMasterLoader;

    /**
     * False only when the campaign has separate strategies and the selector is SearchAndAdNetwork.
     * For example, separate strategies with Search gives true, so the tab is shown.
     */
    private boolean isPriceMasterTabAvailableFor(@NonNull ShortCampaignInfo campaignInfo) {
        return !campaignInfo.hasSeparateStrategies() || (campaignInfo.hasSeparateStrategies()
                        && !(phrasesSelector == PhrasesSelector.SearchAndAdNetwork));
    }

    private void updateActionButtonEnabled(Boolean enabled) {
        // The button reference is set in onViewCreated; updates arriving before that are dropped.
        if (actionButton != null) {
            actionButton.setEnabled(enabled);
        }
    }

    private void handleSetBids(SetBidsEvent event) {
        // A bids event arriving while a price-master request is still running is dropped, so
        // requests do not overlap. The progress dialog shown here is hidden in the loader
        // callback.
        if (!priceMasterLoader.isRunningOn(getLoaderManager())) {
            ProgressDialogFragment.show(getFragmentManager(), true);
            priceMasterLoader.updatePrices(event.getBidsSet(), event.getAudienceTargetsBidsSet());
        }
    }

    private void handleSetAutoBids(SetAutoBidsEvent event) {
        if (!priceMasterLoader.isRunningOn(getLoaderManager())) {
            ProgressDialogFragment.show(getFragmentManager(), true);
            priceMasterLoader.setAutoPrice(event.getBidsSetAuto());
        }
    }

    @NonNull
    public static PriceMasterFragment newInstance(@NonNull ShortCampaignInfo campaignInfo, @NonNull List<Long> phrases) {
        PriceMasterFragment pageFragment = new PriceMasterFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CAMPAIGN, campaignInfo);
        args.putSerializable(ARG_PHRASES, new ArrayList<>(phrases));
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing argument bundle or campaign fails at once with a NullPointerException.
        ShortCampaignInfo campaignInfo = Objects.requireNonNull(Objects.requireNonNull(args).getParcelable(ARG_CAMPAIGN));
        this.campaignInfo = campaignInfo;
        this.campaignId = campaignInfo.campaignId;
        if (args.containsKey(ARG_PHRASES)) {
            phrases = (ArrayList<Long>) args.getSerializable(ARG_PHRASES);
        }
        if (args.containsKey(ARG_GROUP_ID)) {
            // Read only when present, so a campaign-level screen keeps groupId null.
            groupId = Long.valueOf(args.getLong(ARG_GROUP_ID));
        }
        if (args.containsKey(ARG_PHRASES_SELECTOR)) {
            phrasesSelector = (PhrasesSelector) args.getSerializable(ARG_PHRASES_SELECTOR);
        } else {
            phrasesSelector = PhrasesSelector.Search;
        }
        showBackArrow = args.getBoolean(ARG_SHOW_BACK_ARROW, false);
        // Created here, before onStart subscribes the bus handlers that use it.
        priceMasterLoader = new PriceMasterLoader.Starter(requireContext(), getLoaderManager(),
                createOnPriceMasterLoadedCallback());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.sendAnalyticsEvent("s:autobid");
    }

    @Override
    public void onSelect(@NonNull Fragment fragment, int position) {
        super.onSelect(fragment, position);
        if (fragment instanceof HasAction) {
            // The previous tab's subscription is disposed first; otherwise both tabs would keep
            // toggling the button.
            if (actionDisposable != null) {
                actionDisposable.dispose();
            }
            actionDisposable = ((HasAction) fragment).isActionAvailable()
                    .subscribe(this::updateActionButtonEnabled);
        }
    }

    @OnClick({R.id.price_master_pager_set_up_btn})
    public void onSetUpClick() {
        AnalyticsEvents.sendAnalyticsEvent("Bid wizard bid changed");
        // Only a current tab implementing HasAction reacts; any other tab makes the click do
        // nothing.
        Fragment fragment = adapter.getCurrentFragment();
        if (fragment instanceof HasAction) {
            ((HasAction) fragment).performAction();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        RxBus bus = YandexDirectApp.getInjector().getApplicationComponent().getRxBus();
        // Handlers run only while the fragment is started, since onStop clears these
        // subscriptions.
        compositeDisposable.add(bus.listen(SetBidsEvent.class).subscribe(this::handleSetBids));
        compositeDisposable.add(bus.listen(SetAutoBidsEvent.class).subscribe(this::handleSetAutoBids));
    }

    @Override
    public void onStop() {
        compositeDisposable.clear();
        if (actionDisposable != null) {
            actionDisposable.dispose();
            // Nulled so a later onSelect does not dispose it a second time.
            actionDisposable = null;
        }
        super.onStop();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actionButton = view.findViewById(R.id.price_master_pager_set_up_btn);
        // Opens on the first tab in campaign or group mode, and on index 2 when a phrase list was
        // given. Index 2 is the by-phrases tab when all three tabs are added.
        setCurrentPosition(phrases == null ? 0 : 2);
        // Without edit rights the set-up button is hidden, so no bids can be submitted from this
        // screen.
        if (!DomainUtils.isAllowEditCampaign(campaignInfo)) {
            actionButton.setVisibility(View.GONE);
        }
        if (showBackArrow) {
            searchBar.setLeftIcon(R.drawable.ic_arrow_back, R.string.desc_back_button);
        } else {
            searchBar.setLeftIcon(R.drawable.ic_clear_cross, R.string.desc_close_button);
        }
    }

    @NonNull
    public static PriceMasterFragment newInstance(@NonNull ShortCampaignInfo campaignInfo, @Nullable Long groupId,
                                                  @Nullable Long bannerId, @NonNull PhrasesSelector phrasesSelector) {
        // Same as the full factory with the close cross instead of a back arrow.
        return newInstance(campaignInfo, groupId, bannerId, phrasesSelector, false);
    }

    public static PriceMasterFragment newInstance(@NonNull ShortCampaignInfo campaignInfo,
                                                  @Nullable Long groupId,
                                                  @Nullable Long bannerId,
                                                  @NonNull PhrasesSelector phrasesSelector,
                                                  boolean withArrow) {
        // The analytics event is sent when the fragment is created, not when it is shown.
        AnalyticsEvents.sendAnalyticsEvent(getAnalyticsEvent(groupId, bannerId));
        PriceMasterFragment pageFragment = new PriceMasterFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CAMPAIGN, campaignInfo);
        // The ids are written only when non-null, so the containsKey checks in onCreate can tell a
        // missing id from zero.
        if (groupId != null) {
            args.putLong(ARG_GROUP_ID, groupId.longValue());
        }
        if (bannerId != null) {
            args.putLong(ARG_BANNER_ID, bannerId.longValue());
        }
        args.putSerializable(ARG_PHRASES_SELECTOR, phrasesSelector);
        args.putBoolean(ARG_SHOW_BACK_ARROW, withArrow);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    private OnLoadFinishedCallback<Boolean> createOnPriceMasterLoadedCallback() {
        return new OnLoadFinishedCallback<Boolean>() {
            @Override
            public void onSuccess(@Nullable Boolean data) {
                // Hides the dialog shown by the bid handlers before confirming and leaving the
                // page.
                ProgressDialogFragment.show(getFragmentManager(), false);
                CommonDialogFragment.showInfoDialog(requireFragmentManager(), getString(R.string.price_master_set_price_successful));
                getNavigationStack().popBackStack();
            }

            @Override
            public void onDone() {
            }

            @Override
            public void onError(int code, @Nullable String message) {
                ProgressDialogFragment.show(getFragmentManager(), false);
                CommonDialogFragment.showErrorDialog(requireFragmentManager(), message);
            }
        };
    }

    @NonNull
    private static String getAnalyticsEvent(@Nullable Long groupId, @Nullable Long bannerId) {
        // A banner id outranks a group id. For example, groupId 5 with a null bannerId gives "Open
        // bid wizard for group", and two nulls give the campaign event.
        return bannerId != null ? "Open bid wizard for ad" :
                groupId != null ? "Open bid wizard for group" : "Open bid wizard for campaign";
    }

    @Override
    @NonNull
    public BaseFragmentPagerAdapter createPageAdapter() {
        return new BaseFragmentPagerAdapter(requireContext(), getChildFragmentManager()) {
            @Override
            public void fillTabs(@NonNull List<TabPage> tabs) {
                // In campaign or group mode the uniform and by-phrases tabs are always added. In
                // phrase-list mode, the first two tabs need edit rights and the by-phrases tab is
                // always added.
                if (phrases == null) {
                    if (isPriceMasterTabAvailableFor(campaignInfo)) {
                        tabs.add(TabPage.getPriceMasterPageFragment(campaignId, groupId, phrasesSelector));
                    }
                    tabs.add(TabPage.getUniformPriceFragment(campaignId, groupId, phrasesSelector));
                    tabs.add(TabPage.getPriceByPhrasesFragment(campaignId, groupId, phrasesSelector));
                } else {
                    if (DomainUtils.isAllowEditCampaign(campaignInfo)) {
                        if (isPriceMasterTabAvailableFor(campaignInfo)) {
                            tabs.add(TabPage.getPriceMasterPageFragment(campaignInfo, phrases));
                        }
                        tabs.add(TabPage.getUniformPriceFragment(campaignInfo, phrases));
                    }
                    tabs.add(TabPage.getPriceByPhrasesFragment(campaignInfo, phrases));
                }
            }

            @Override
            public String getScreenForAnalytics() {
                return "Bid wizard";
            }
        };
    }

    @Override
    @Nullable
    public View getHeaderView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The pager has no header above the tabs.
        return null;
    }

    @Override
    @NonNull
    public String getTagValue() {
        return PRICE_MASTER_FRAGMENT_TAG;
    }

    @Override
    public String getTitle() {
        return ContentUtils.getPhraseSelectorTitle(getResources(), phrasesSelector);
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
    }

    @Override
    public boolean isRootPage() {
        return false;
    }
}
