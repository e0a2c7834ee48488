/*
 * Shows a list of events, built either for the main screen or, with a campaign id, for one
 * campaign, and passes user actions to its presenter. The presenter calls back into the navigate
 * methods, which push screens onto the local or global navigation stack or open payment and budget
 * dialogs. Budget dialogs are posted after a delay onto the stack captured before navigating. When
 * an event has several destinations, askDestination packs the navigation data into a bundle that
 * comes back through onActionSelected. Swiping a row toggles its event status, and the search bar
 * carries mark-all-read and filter buttons.
 */
package ru.yandex.direct.newui.events;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.eventbus.event.ShowSharedAccountEvent;
import ru.yandex.direct.loaders.impl.statistic.ReportTargetInfo;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.newui.banners.BannerFragment;
import ru.yandex.direct.newui.base.BaseListFragment;
import ru.yandex.direct.newui.budget.DailyBudgetDialogFragment;
import ru.yandex.direct.newui.events.navigation.EventDestination;
import ru.yandex.direct.newui.events.navigation.EventNavigationDataHolder;
import ru.yandex.direct.newui.navigation.NavigationStack;
import ru.yandex.direct.newui.navigation.Switcher;
import ru.yandex.direct.newui.payment.PaymentDialogFragment;
import ru.yandex.direct.newui.phrases.PhraseFragment;
import ru.yandex.direct.newui.statistics.StatisticsFragment;
import ru.yandex.direct.ui.callback.CanSetUpSearchBar;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.campaign.page.CampaignFragment;
import ru.yandex.direct.ui.fragment.event.EventFilterFragment;
import ru.yandex.direct.ui.fragment.pricemaster.PriceMasterFragment;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.DividerItemDecoration;
import ru.yandex.direct.util.SwipeActionCallback;
import ru.yandex.direct.util.ViewIdGenerator;

@BindLayout(R.layout.fragment_abstract_list_search)
public class EventsListFragment
        extends BaseListFragment<EventsListPresenter, LightWeightEvent, EventsListAdapter>
        implements EventsListView, CanSetUpSearchBar, BottomActionFragment.OnActionSelectedCallback<EventDestination>,
        HasTag {
    @NonNull
    private static final String FRAGMENT_TAG = "EventsListFragment.FRAGMENT_TAG";
    /**
     * Delay between starting navigation and showing a daily budget dialog, so the dialog opens
     * over the new screen.
     */
    private static final int BUDGET_DIALOG_TIMEOUT_MS = 500;
    @NonNull
    private static final String ARG_CAMPAIGN_ID = "EventsListFragment.ARG_CAMPAIGN_ID";
    /**
     * Generated once per class load, so every instance reuses the same view id for its done
     * button.
     */
    private static final int DONE_BUTTON_ID = ViewIdGenerator.generate();
    @NonNull
    private static final String STATE_NAVIGATOR = "EventsListFragment.STATE_NAVIGATOR";
    @BindView(R.id.abstract_list_search_bar)
    SearchBar searchBar;
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    private ItemTouchCallback itemTouchCallback;
    /**
     * Kept from setUpSearchBar so showFilterEnabled can swap the icon; it stays null until the
     * search bar is set up.
     */
    @Nullable
    private ImageView filterButton;

    @NonNull
    public static EventsListFragment newCampaignInstance(long campaignId) {
        // The campaign id travels in the arguments so it survives re-creation; onCreate hands it
        // to the presenter.
        EventsListFragment eventControllerFragment = new EventsListFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(ARG_CAMPAIGN_ID, campaignId);
        eventControllerFragment.setArguments(arguments);
        return eventControllerFragment;
    }

    @NonNull
    public static EventsListFragment newMainScreenInstance() {
        EventsListFragment eventControllerFragment = new EventsListFragment();
        // An empty bundle is still set, because onCreate requires non-null arguments and only
        // checks which keys they hold.
        eventControllerFragment.setArguments(new Bundle());
        return eventControllerFragment;
    }

    @Override
    public void askDestination(@NonNull EventNavigationDataHolder dataHolder,
                               @NonNull List<EventDestination> destinations) {
        // The bottom sheet returns this bundle unchanged to onActionSelected, which is how the
        // choice is tied back to its event data.
        final Bundle navigatorBundle = new Bundle();
        navigatorBundle.putParcelable(STATE_NAVIGATOR, dataHolder);
        BottomActionFragment.newInstance(destinations, navigatorBundle).show(this);
    }

    @Override
    public void navigateToAccountBudgetFragment(@NonNull SharedAccount sharedAccount) {
        AnalyticsEvents.sendAnalyticsEvent("Change daily budget action");
        // Precondition: the account must have a daily budget, otherwise this throws
        // NullPointerException before any navigation.
        Objects.requireNonNull(sharedAccount.dailyBudget);
        // Captured before navigating, since navigateToSharedAccountFragment clears the back stack
        // and the dialog is posted later onto this stack.
        NavigationStack navigationStack = getGlobalNavigationStack();
        navigateToSharedAccountFragment();

        handler.postDelayed(() -> showAccountBudgetDialog(navigationStack, sharedAccount), BUDGET_DIALOG_TIMEOUT_MS);
    }

    @Override
    public void navigateToBannerFragment(@NonNull ShortCampaignInfo shortCampaignInfo, @NonNull ShortBannerInfo shortBannerInfo) {
        AnalyticsEvents.sendAnalyticsEvent("Ad detail screen action");
        getNavigationStack().switchFragment(BannerFragment.newInstance(shortCampaignInfo, null, shortBannerInfo), true);
    }

    @Override
    public void navigateToCampaignBudgetFragment(@NonNull ShortCampaignInfo shortCampaignInfo) {
        // Same pattern as the account case: check the budget, capture the stack, navigate, then
        // show the dialog after the delay.
        AnalyticsEvents.sendAnalyticsEvent("Change daily budget action");
        Objects.requireNonNull(shortCampaignInfo.dailyBudget);
        NavigationStack navigationStack = getNavigationStack();
        navigateToCampaignFragment(shortCampaignInfo);
        handler.postDelayed(
                () -> showCampaignBudgetDialog(navigationStack, shortCampaignInfo), BUDGET_DIALOG_TIMEOUT_MS);
    }

    @Override
    public void navigateToCampaignFragment(@NonNull ShortCampaignInfo shortCampaignInfo) {
        AnalyticsEvents.sendAnalyticsEvent("Campaign screen action");

        NavigationStack navigationStack = getNavigationStack();
        // dont switch fragment if already at campaign screen -> campaignId coincide
        if (getPresenter().getCampaignId() == null) {
            navigationStack.switchFragment(CampaignFragment.newInstance(shortCampaignInfo), true);
        } else {
            navigationStack.popBackStack();
        }
    }

    @Override
    public void navigateToPaymentFragment(@NonNull SharedAccount sharedAccount) {
        AnalyticsEvents.sendAnalyticsEvent("Payment screen action");
        PaymentDialogFragment.newSharedAccountInstance(sharedAccount)
                .show(requireFragmentManager());
    }

    @Override
    public void navigateToPhraseFragment(@NonNull ShortCampaignInfo shortCampaignInfo,
                                         @NonNull ShortBannerPhraseInfo shortBannerPhraseInfo) {
        AnalyticsEvents.sendAnalyticsEvent("Keywords screen action");
        getNavigationStack().switchFragment(PhraseFragment.newInstance(shortCampaignInfo, shortBannerPhraseInfo), true);
    }

    @Override
    public void navigateToPriceMasterFragment(@NonNull ShortCampaignInfo shortCampaignInfo,
                                              @NonNull List<Long> list) {
        getNavigationStack().switchFragment(PriceMasterFragment.newInstance(shortCampaignInfo, list), true);
    }

    @Override
    public void navigateToSharedAccountFragment() {
        // Clears the local history first, then asks the app, through the event bus, to show the
        // shared account screen.
        getNavigationStack().clearBackStack();
        YandexDirectApp.getInjector().getApplicationComponent().getRxBus().publish(new ShowSharedAccountEvent());
    }

    @Override
    public void navigateToStatisticsFragment(@NonNull ReportTargetInfo statisticsTargetInfo) {
        AnalyticsEvents.sendAnalyticsEvent("Statistics action");
        getNavigationStack().switchFragment(StatisticsFragment.newInstance(statisticsTargetInfo), true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Both factory methods set arguments; a fragment built any other way fails here.
        Objects.requireNonNull(arguments);
        // Main-screen instances have no campaign id key, so the presenter's campaign id is left
        // unset.
        if (arguments.containsKey(ARG_CAMPAIGN_ID)) {
            getPresenter().setCampaignId(arguments.getLong(ARG_CAMPAIGN_ID));
        }
    }

    @Override
    public void onItemChanged(int position) {
        getAdapter().notifyItemChanged(position);
    }

    @Override
    public void onItemRemoved(int position) {
        // The adapter removes the row itself rather than reloading the whole list.
        getAdapter().removeAt(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.sendAnalyticsEvent("t:events");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, which is expected to have bound searchBar.
        setUpSearchBar(searchBar);
        // The callback is kept in a field so showFilterEnabled can switch its fading later.
        itemTouchCallback = new ItemTouchCallback(requireContext());
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        RecyclerView resyclerView = requireRecyclerView();
        itemTouchHelper.attachToRecyclerView(resyclerView);
        resyclerView.addItemDecoration(
                new DividerItemDecoration(requireContext(), 1));
    }

    public static void showAccountBudgetDialog(NavigationStack navigationStack, SharedAccount sharedAccount) {
        navigationStack.showDialog(DailyBudgetDialogFragment.newInstance(sharedAccount));
    }

    /**
     * Static with an explicit fragment so the button lambda passes this; marks every currently
     * visible event as stale through the presenter.
     */
    public static void onReadAllEventsClick(EventsListFragment fragment, View v) {
        AnalyticsEvents.sendAnalyticsEvent("Read all events");
        fragment.getPresenter().markAllVisibleEventsAsStale();
    }

    @Override
    public void setUpSearchBar(@NonNull SearchBar searchBar) {
        searchBar.showSearchBtn(false);
        searchBar.setTitle(R.string.tab_title_event);
        searchBar.addButton(DONE_BUTTON_ID, R.drawable.ic_done,
                searchBar.getResources().getString(R.string.default_done), v -> onReadAllEventsClick(this, v));
        filterButton = searchBar.addButton(Constants.SETTINGS_BUTTON_ID, R.drawable.ic_filter_outline,
                searchBar.getResources().getString(R.string.desc_event_filters), v -> onOpenFilterClick(this, v));
        // A back arrow is added only when there is something to pop; on an empty stack the bar
        // shows no left icon.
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
    public void showFilterEnabled(boolean isEnabled) {
        // Returns quietly if called before the search bar was set up.
        if (filterButton == null) return;
        // A filled icon marks an active filter, the outline icon no filter.
        final Drawable icon = ResourcesCompat.getDrawable(getResources(),
                (isEnabled ? R.drawable.ic_filter
                           : R.drawable.ic_filter_outline),
                null);
        filterButton.setImageDrawable(icon);
        if (itemTouchCallback != null) {
            itemTouchCallback.setFadingEnabled(isEnabled);
        }
    }

    public static void onOpenFilterClick(EventsListFragment fragment, View v) {
        AnalyticsEvents.sendAnalyticsEvent("Open events filter");
        // Uses the global stack with a horizontal switch, so the filter screen opens above the
        // whole tab rather than inside the local stack.
        fragment.getGlobalNavigationStack().switchFragment(EventFilterFragment.newInstance(), true,
                Switcher.HORIZONTAL);
    }

    public static void showCampaignBudgetDialog(NavigationStack navigationStack,
                                                ShortCampaignInfo shortCampaignInfo) {
        navigationStack.showDialog(DailyBudgetDialogFragment.newInstance(shortCampaignInfo));
    }

    @Override
    @NonNull
    public EventsListAdapter createAdapter() {
        // Adapter and presenter both come from the same injected component.
        return YandexDirectApp.getInjector().get(EventsListComponent.class).getEventsListAdapter();
    }

    @Override
    @NonNull
    public EventsListPresenter createPresenter() {
        return YandexDirectApp.getInjector().get(EventsListComponent.class).getEventsListPresenter();
    }

    @Override
    @NonNull
    public String getNothingFoundMessage() {
        return getString(R.string.no_events);
    }

    @NonNull
    @Override
    public String getTagValue() {
        return FRAGMENT_TAG;
    }

    @Override
    public void showPopup(@NonNull View view, @NonNull LightWeightEvent item) {
    }

    @Override
    public void onActionSelected(@NonNull EventDestination destination, @NonNull Bundle bundle) {
        // Throws if the bundle lacks the data stored by askDestination.
        EventNavigationDataHolder navigationDataHolder =
                (EventNavigationDataHolder) Objects.requireNonNull(bundle.getParcelable(STATE_NAVIGATOR));
        getPresenter().onDestinationSelected(navigationDataHolder, destination);
    }

    @Override
    public void navigateToPaymentFragment(@NonNull ShortCampaignInfo shortCampaignInfo) {
        AnalyticsEvents.sendAnalyticsEvent("Payment screen action");
        PaymentDialogFragment.newCampaignInstance(shortCampaignInfo)
                .show(requireFragmentManager());
    }

    /**
     * Swipe handler for event rows; it works only on EventContentViewHolder rows and sends each
     * swipe to the presenter.
     */
    public class ItemTouchCallback extends SwipeActionCallback {
        public ItemTouchCallback(@NonNull Context context) {
            super(context, 0);
        }

        @NonNull
        private EventsListAdapter.EventContentViewHolder castHolder(
                @NonNull RecyclerView.ViewHolder viewHolder) {
            // Any other holder type is rejected with IllegalArgumentException rather than cast
            // blindly.
            if (!(viewHolder instanceof EventsListAdapter.EventContentViewHolder)) {
                throw new IllegalArgumentException(
                        "Expected viewHolder to be of type EventContentViewHolder.");
            }
            return ((EventsListAdapter.EventContentViewHolder) viewHolder);
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            EventsListAdapter.EventContentViewHolder holder = castHolder(viewHolder);
            // Stale events return 0 swipe directions, so they cannot be swiped; rows with no event
            // fall through to the default directions.
            if (holder.getEvent() != null && holder.getEvent().isStale()) {
                return 0;
            }
            return super.getSwipeDirs(recyclerView, holder);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            EventsListAdapter.EventContentViewHolder holder = castHolder(viewHolder);
            // The adapter position lets the presenter report back through onItemChanged or
            // onItemRemoved; a holder without an event throws here.
            getPresenter().toggleEventStatus(Objects.requireNonNull(holder.getEvent()), viewHolder.getAdapterPosition());
        }
    }
}
