/*
 * Drives the events list screen. When a view attaches, it listens to the view's refresh swipes,
 * item clicks and bus push events, loads the filter flag, and force-loads events. Results are
 * observed on the main-thread scheduler and rendered only while a view is attached. The nullable
 * campaignId decides whether every load covers all events or one campaign's events. A click
 * fetches the current client, then calls dispatchEventNavigation, which passes the holder and this
 * presenter to the scenario for the event type. That scenario can call the public beginLoad
 * methods, which attach a campaign, banner, phrase or shared account to the holder and dispatch
 * again. Every subscription is registered through addDisposable, and every failure is routed
 * through onError into onErrorResolved.
 */
package ru.yandex.direct.newui.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.state.State;

import java.util.List;
import java.util.Map;

import ru.yandex.direct.R;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.management.SharedAccount;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.eventbus.RxBus;
import ru.yandex.direct.eventbus.event.PushNotificationEvent;
import ru.yandex.direct.interactor.account.SharedAccountInteractor;
import ru.yandex.direct.interactor.auth.PassportInteractor;
import ru.yandex.direct.interactor.banners.BannersInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.interactor.clients.CurrentClientInteractor;
import ru.yandex.direct.interactor.events.EventsInteractor;
import ru.yandex.direct.interactor.phrases.PhrasesInteractor;
import ru.yandex.direct.newui.base.BasePresenter;
import ru.yandex.direct.newui.base.ItemClickEvent;
import ru.yandex.direct.newui.error.ErrorSeverity;
import ru.yandex.direct.newui.error.resolution.ErrorResolution;
import ru.yandex.direct.newui.events.navigation.EventDestination;
import ru.yandex.direct.newui.events.navigation.EventNavigationDataHolder;
import ru.yandex.direct.newui.events.navigation.NavigationScenario;
import ru.yandex.direct.newui.events.navigation.NavigationScenarioImpl;
import ru.yandex.direct.ui.fragment.event.EventFilterDescription;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.SingleSource;

public class EventsListPresenter extends BasePresenter<EventsListView> {
    /**
     * Supplies event lists, the filter flag, the filter description, and the stale and status
     * changes.
     */
    @NonNull
    private final EventsInteractor eventsInteractor;
    @NonNull
    private final CampaignsInteractor campaignsInteractor;
    @NonNull
    private final BannersInteractor bannersInteractor;
    @NonNull
    private final PhrasesInteractor phrasesInteractor;
    @NonNull
    private final SharedAccountInteractor sharedAccountInteractor;
    @NonNull
    private final CurrentClientInteractor currentClientInteractor;
    /**
     * Maps an event type to the scenario that navigates for it. An event type with no entry is
     * only marked stale when clicked.
     */
    @NonNull
    private final Map<EventType, NavigationScenario> navigationScenarios;
    /**
     * Listened to for PushNotificationEvent, which triggers a forced reload.
     */
    @NonNull
    private final RxBus rxBus;
    /**
     * <p>
     * Если campaignId == null, то load events, иначе load events only by campaignId.
     * </p>
     */
    @Nullable
    @State
    Long campaignId;

    /**
     * passportInteractor is only forwarded to the base presenter. The remaining interactors are
     * kept for loading and navigation.
     */
    public EventsListPresenter(@NonNull ErrorResolution errorResolution,
                               @NonNull Scheduler mainThreadScheduler,
                               @NonNull EventsInteractor eventsInteractor,
                               @NonNull CampaignsInteractor campaignsInteractor,
                               @NonNull BannersInteractor bannersInteractor,
                               @NonNull PhrasesInteractor phrasesInteractor,
                               @NonNull SharedAccountInteractor sharedAccountInteractor,
                               @NonNull CurrentClientInteractor currentClientInteractor,
                               @NonNull PassportInteractor passportInteractor,
                               @NonNull NavigationScenarioImpl navigationScenarioImpl,
                               @NonNull RxBus rxBus) {
        super(passportInteractor, errorResolution.after(new EventsListErrorResolution()), mainThreadScheduler);
        this.eventsInteractor = eventsInteractor;
        this.campaignsInteractor = campaignsInteractor;
        this.bannersInteractor = bannersInteractor;
        this.phrasesInteractor = phrasesInteractor;
        this.sharedAccountInteractor = sharedAccountInteractor;
        this.currentClientInteractor = currentClientInteractor;
        // The scenario map is read once here, for the lifetime of this presenter.
        this.navigationScenarios = navigationScenarioImpl.getDefaultNavigationScenarios();
        this.rxBus = rxBus;
    }

    /**
     * @return null if campaignId is not set, which is default (load all events)
     */
    @Nullable
    public Long getCampaignId() {
        return campaignId;
    }

    /**
     * Only changes which loads run next, and nothing reloads here. Set it before the view
     * attaches, or call beginLoadEvents afterwards, for the new value to take effect.
     */
    public void setCampaignId(@Nullable Long campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * The result goes to onFilterEnabledLoaded, which does nothing when no view is attached.
     * Failures are tagged "beginLoadFilter".
     */
    private void beginLoadFilter() {
        addDisposable(eventsInteractor.isFilterEnabled()
                .observeOn(getMainThreadScheduler())
                .subscribe(this::onFilterEnabledLoaded, onError("beginLoadFilter")));
    }

    /**
     * Uses the fetch-if-absent variants with true. For example, campaignId null loads all events,
     * while campaignId 42 loads only campaign 42's events. The list is then rendered through
     * subscribe.
     */
    public void beginLoadEvents() {
        final Single<List<LightWeightEvent>> listSingle = campaignId == null
                ? eventsInteractor.fetchAllEventsIfAbsent(true)
                : eventsInteractor.fetchCampaignEventsIfAbsent(campaignId, true);
        subscribe(listSingle);
    }

    /**
     * Fetches first and then reads the cache, switching to the main thread before the success
     * hook. Because doOnSuccess runs its callback before passing the value downstream, the old
     * error is cleared before subscribe renders the list.
     */
    private void beginForceLoadEvents() {
        final SingleSource<List<LightWeightEvent>> loadBounded = (campaignId == null
                ? eventsInteractor.fetchAllAndGetAllEventsFromCache(true)
                : eventsInteractor.fetchAllAndGetCampaignEventsFromCache(campaignId, true)
        ).observeOn(getMainThreadScheduler());
        subscribe(new SingleDoOnSuccess<>(loadBounded, this::onForceLoadedEvents));
    }

    /**
     * The list is ignored here because subscribe renders it. This hook only removes a previous
     * error, and only when a view is attached.
     */
    private void onForceLoadedEvents(List<LightWeightEvent> unused) {
        ifAttached(EventsListPresenter::clearErrorOnView);
    }


    /**
     * Loads the campaign named by the event's campaignID and continues navigation with it through
     * dispatchCampaignNavigation.
     */
    public void beginLoadCampaign(@NonNull EventNavigationDataHolder holder) {
        addDisposable(
                campaignsInteractor.getSingleCampaign(holder.getEvent().campaignID)
                        .observeOn(getMainThreadScheduler())
                        .subscribe(campaignInfo -> dispatchCampaignNavigation(holder, campaignInfo),
                                onError("beginLoadCampaign"))
        );
    }

    /**
     * Only the first banner id is used, and bannerID must hold at least one. get(0) runs before
     * any subscription, so an empty list throws here instead of reaching onError.
     */
    public void beginLoadBanner(@NonNull EventNavigationDataHolder holder) {
        addDisposable(
                bannersInteractor.getSingleBanner(holder.getEvent().bannerID.get(0))
                        .observeOn(getMainThreadScheduler())
                        .subscribe(bannerInfo -> dispatchEventNavigation(holder.setBanner(bannerInfo)),
                                onError("beginLoadBanner"))
        );
    }

    /**
     * Takes the first phrase id, with the same non-empty requirement as beginLoadBanner. The
     * phrase is fetched with the forced variant and then attached to the holder.
     */
    public void beginLoadPhrase(@NonNull EventNavigationDataHolder holder) {
        addDisposable(
                phrasesInteractor.fetchSinglePhraseForced(holder.getEvent().phraseID.get(0))
                        .observeOn(getMainThreadScheduler())
                        .subscribe(phraseInfo -> dispatchPhraseNavigation(holder, phraseInfo),
                                onError("beginLoadPhrase"))
        );

    }

    /**
     * The shared account is looked up for the current user, not taken from the event. It is then
     * attached to the holder.
     */
    public void beginLoadSharedAccount(@NonNull EventNavigationDataHolder holder) {
        addDisposable(
                sharedAccountInteractor.getSharedAccountForCurrentUser()
                        .observeOn(getMainThreadScheduler())
                        .subscribe(sharedAccount -> dispatchSharedAccountNavigation(holder, sharedAccount),
                                onError("beginLoadSharedAccount"))
        );
    }


    /**
     * After every visible event is marked stale, reloads through beginLoadEvents, which is the
     * fetch-if-absent path rather than the forced one.
     */
    public void markAllVisibleEventsAsStale() {
        addDisposable(
                eventsInteractor.markAllVisibleEventsAsStale()
                        .observeOn(getMainThreadScheduler())
                        .subscribe(this::beginLoadEvents, onError("markAllVisibleEventsAsStale"))
        );
    }

    /**
     * The filter description is fetched only after the stale mark completes. This lets
     * applyStaleEventUpdate decide whether the row should disappear.
     */
    private void markAsStale(@NonNull final LightWeightEvent event) {
        addDisposable(eventsInteractor.markAsStale(event)
                .andThen(eventsInteractor.getEventFilterDescription())
                .observeOn(getMainThreadScheduler())
                .subscribe(description -> applyStaleEventUpdate(event, description), onError("markAsStale")));
    }

    /**
     * The position is looked up again, because the list may have changed since the click. A
     * negative position means the event is no longer shown, so nothing is updated.
     */
    private void applyStaleEventUpdate(LightWeightEvent event, EventFilterDescription description) {
        EventsListView view = getView();
        if (view == null) {
            return;
        }
        final int position = view.getAdapter().findPosition(event);
        if (position >= 0) {
            onSuccessToggleEventStatus(description, event, position);
        }
    }

    /**
     * An event whose campaign is missing only shows a toast. Otherwise the current client is
     * fetched as a Maybe. If it completes empty, only the empty action runs and nothing navigates.
     * The observer is subscribed by hand and then registered, so it is disposed together with the
     * other subscriptions.
     */
    private void onEventClick(@NonNull LightWeightEvent event) {
        if (event.isCampaignMissing()) {
            ifAttached(v -> v.showToast(
                    v.getResources().getString(R.string.campaign_was_not_found))
            );
            return;
        }
        final Maybe clientInfoRequest = currentClientInteractor
                .getCurrentClientInfo()
                .observeOn(getMainThreadScheduler());
        final MaybeCallbackObserver<ClientInfo> observer = new MaybeCallbackObserver<>(
                clientInfo -> dispatchClientNavigation(event, clientInfo), onError("beginLoadClient"), Functions.EMPTY_ACTION);
        clientInfoRequest.subscribe(observer);
        addDisposable(observer);
    }

    private void onFilterEnabledLoaded(Boolean isFilterEnabled) {
        ifAttached(view -> applyFilterEnabledToView(isFilterEnabled, view));
    }

    /**
     * The caller's position is used after the async toggle completes. It must still point at the
     * same row when the filter description arrives.
     */
    public void toggleEventStatus(@NonNull LightWeightEvent event, int position) {
        addDisposable(
                eventsInteractor.toggleStatus(event)
                        .andThen(eventsInteractor.getEventFilterDescription())
                        .observeOn(getMainThreadScheduler())
                        .subscribe(description -> onSuccessToggleEventStatus(description, event, position), onError("toggleEventStatus"))
        );
    }

    /**
     * Chooses between removal and refresh. For example, with the filter showing only fresh events
     * and the event now stale, the row at position is removed. In every other combination the row
     * is redrawn in place.
     */
    private void onSuccessToggleEventStatus(@NonNull EventFilterDescription description, @NonNull LightWeightEvent event, int position) {
        EventsListView view = getView();
        if (view == null) {
            return;
        }
        if (description.isShowingOnlyFreshEvents() && event.isStale()) {
            view.onItemRemoved(position);
        } else {
            view.onItemChanged(position);
        }
    }

    /**
     * Called after the user picks one of the destinations offered by askDestination. The choice is
     * stored in the holder and dispatched again.
     */
    public void onDestinationSelected(@NonNull EventNavigationDataHolder holder, @NonNull EventDestination destination) {
        dispatchEventNavigation(holder.setDestination(destination));
    }

    /**
     * The base attach runs first, so getView and ifAttached see this view. Every attach
     * re-subscribes the streams and force-loads events again.
     */
    @Override
    public void onViewAttached(@NonNull EventsListView view) {
        super.onViewAttached(view);
        subscribeToViewStreams(view);
        beginLoadFilter();
        beginForceLoadEvents();
    }

    /**
     * Without a scenario or a view, the event is still marked stale. With both, it is marked stale
     * only when navigate returns true. A false result leaves the event untouched until a later
     * dispatch succeeds.
     */
    private void dispatchEventNavigation(@NonNull EventNavigationDataHolder holder) {
        final LightWeightEvent event = holder.getEvent();
        final NavigationScenario scenario = navigationScenarios.get(event.eventType);
        final EventsListView view = getView();
        if (scenario == null || view == null) {
            markAsStale(event);
            return;
        }
        if (scenario.navigate(view, this, holder)) {
            markAsStale(event);
        }
    }

    /**
     * Starts the navigation chain with a fresh holder that carries the event and the client info.
     */
    private void dispatchClientNavigation(LightWeightEvent event, ClientInfo clientInfo) {
        dispatchEventNavigation(new EventNavigationDataHolder(event, clientInfo));
    }

    private void dispatchCampaignNavigation(EventNavigationDataHolder holder, ShortCampaignInfo campaignInfo) {
        dispatchEventNavigation(holder.setCampaign(campaignInfo));
    }

    private void dispatchPhraseNavigation(EventNavigationDataHolder holder, ShortBannerPhraseInfo phraseInfo) {
        dispatchEventNavigation(holder.setPhrase(phraseInfo));
    }

    private void dispatchSharedAccountNavigation(EventNavigationDataHolder holder, SharedAccount sharedAccount) {
        dispatchEventNavigation(holder.setSharedAccount(sharedAccount));
    }

    /**
     * Both refresh swipes and push events lead to beginForceLoadEvents. Clicks go through
     * handleItemClick.
     */
    private void subscribeToViewStreams(EventsListView view) {
        //refresh
        addDisposable(
                view.getRefreshSwipes()
                        .subscribe(this::reloadOnRefresh)
        );

        //click
        addDisposable(
                view.getAdapter().getClicks()
                        .subscribe(this::handleItemClick)
        );

        //push
        addDisposable(
                rxBus.listen(PushNotificationEvent.class)
                        .subscribe(this::reloadOnPush)
        );
    }

    /**
     * Assumes every adapter item is a LightWeightEvent. Any other item type fails the cast with a
     * ClassCastException.
     */
    private void handleItemClick(ItemClickEvent itemClickEvent) {
        onEventClick((LightWeightEvent) itemClickEvent.getItem());
    }


    /**
     * Hides the loading indicator before showing the list. An empty list is passed through
     * unchanged.
     */
    private static void renderEvents(List<LightWeightEvent> events, EventsListView view) {
        view.showLoading(false);
        view.showContent(events);
    }

    /**
     * Passing null to showError clears the error shown on the view.
     */
    private static void clearErrorOnView(EventsListView v) {
        v.showError(null);
    }

    /**
     * After the base handling, both the inline spinner and the loading dialog are hidden. WARNING
     * shows a toast, BAD_AUTH opens the account manager, and every other severity shows the error
     * on the screen.
     */
    @Override
    public void onErrorResolved(@NonNull ErrorSeverity errorSeverity, @NonNull String errorMsg) {
        super.onErrorResolved(errorSeverity, errorMsg);
        final EventsListView view = getView();
        if (view == null) {
            return;
        }
        view.showLoading(false);
        view.showLoadingDialog(false);
        switch (errorSeverity) {
            case WARNING:
                view.showToast(errorMsg);
                break;
            case BAD_AUTH:
                view.navigateToAccountManager();
                break;
            default:
                view.showError(errorMsg);
        }
    }

    /**
     * Drops the result when no view is attached.
     */
    private void onSuccessLoadEvents(@NonNull List<LightWeightEvent> events) {
        ifAttached(view -> renderEvents(events, view));
    }

    /**
     * Any push notification triggers a reload, whatever its content.
     */
    private void reloadOnPush(PushNotificationEvent pushNotificationEvent) {
        beginForceLoadEvents();
    }

    /**
     * The swipe value is ignored. Every swipe forces a fresh load.
     */
    private void reloadOnRefresh(Object ignored) {
        beginForceLoadEvents();
    }

    private static void applyFilterEnabledToView(Boolean isFilterEnabled, EventsListView v) {
        v.showFilterEnabled(isFilterEnabled);
    }

    /**
     * Shared by the cached and forced loads, with failures tagged "subscribe". For the forced
     * path, the source already observes on the main thread before this second observeOn.
     */
    private void subscribe(@NonNull Single<List<LightWeightEvent>> getEvents) {
        addDisposable(getEvents.observeOn(getMainThreadScheduler())
                .subscribe(this::onSuccessLoadEvents, onError("subscribe"))
        );
    }
}
