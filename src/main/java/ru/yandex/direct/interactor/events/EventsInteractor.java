/*
 * Loads, caches, merges and updates events for display, on top of the local/remote caching base
 * class. Every local read goes through the overridden selectFromLocal, which merges similar
 * events, fills in campaign info from the campaign cache or by a forced fetch, and drops
 * unsupported types. The optional filterLocal step then applies the user's event filter from
 * configuration. A server refresh builds a query from the client currency and the most recent
 * stored event, stores the result under the given local query, and reads it back. Status and
 * time-shift updates change the event objects themselves before writing them to the local
 * repository.
 */
package ru.yandex.direct.interactor.events;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.daterange.Duration;
import ru.yandex.direct.domain.enums.EventStatus;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.repository.events.EventsLocalRepository;
import ru.yandex.direct.repository.events.EventsQuery;
import ru.yandex.direct.repository.events.EventsRemoteRepository;
import ru.yandex.direct.repository.events.LocalEventsQuery;
import ru.yandex.direct.ui.fragment.event.EventFilterDescription;
import ru.yandex.direct.util.Iso8601Time;
import ru.yandex.direct.util.Optional;
import ru.yandex.direct.util.singletones.CollectionUtils;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFlatMapIterableObservable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleFromCallable;

public class EventsInteractor extends BaseCachingInteractor<LocalEventsQuery, EventsQuery, List<LightWeightEvent>> {

    /**
     * One day in milliseconds, subtracted from each event time by shiftOnOneDayInPast.
     */
    private final long mOneDayMillis = Duration.days(1).getMillis();

    /**
     * Kept next to the base class's repository because getMostRecentEvent and getEventsObservable
     * are called on this type directly.
     */
    @NonNull
    private final EventsLocalRepository mLocalRepo;
    @NonNull
    private final Configuration mConfiguration;
    @NonNull
    private final CampaignsInteractor mCampaignsInteractor;
    @NonNull
    private final Scheduler mComputationScheduler;

    /**
     * The repositories and the io and main schedulers go to the base class. The computation
     * scheduler is used by getUnreadEventsCount, getUnreadCountSingle and
     * shiftEventsOnOneDayInPast.
     */
    public EventsInteractor(@NonNull EventsLocalRepository localRepo,
                            @NonNull EventsRemoteRepository remoteRepo, @NonNull Scheduler ioScheduler,
                            @NonNull Scheduler computationScheduler, @NonNull Scheduler mainScheduler,
                            @NonNull Configuration configuration,
                            @NonNull CampaignsInteractor campaignsInteractor) {
        super(localRepo, remoteRepo, ioScheduler, mainScheduler);
        mLocalRepo = localRepo;
        mConfiguration = configuration;
        mCampaignsInteractor = campaignsInteractor;
        mComputationScheduler = computationScheduler;
    }

    // Requests events starting from the most recent stored one, but no earlier than the maximum interval.
    @NonNull
    private EventsQuery buildEventsQuery(@NonNull final String currencyCode,
                                         @NonNull final Optional<LightWeightEvent> mostRecentEvent) {
        // The end of the query is pushed past now by the reserve interval, and the start is
        // clamped. For example, with a 14-day maximum interval, a newest stored event 3 days old
        // makes that event's time the start. A newest event 20 days old, or no stored event, makes
        // now minus 14 days the start.
        Date now = new Date();
        final Date eventsToday = Constants.EVENTS_QUERY_RESERVE_INTERVAL_FOR_TO.addTo(now);
        final Duration maxInterval = Constants.EVENTS_QUERY_MAX_INTERVAL;
        final Date maxEventsDate = maxInterval.subtractFrom(now);

        final boolean isEventsEmpty = !mostRecentEvent.hasValue();
        Date requestedEventsFrom;
        if (isEventsEmpty) {
            requestedEventsFrom = maxEventsDate;

        } else {
            final LightWeightEvent recentEvent = mostRecentEvent.requireValue();
            final Duration eventDuration =
                    Duration.between(recentEvent.getTimeInMillis(), now.getTime());
            final boolean isRecentEventInMaximumInterval = eventDuration.isShorterThan(maxInterval);
            requestedEventsFrom =
                    isRecentEventInMaximumInterval ? new Date(recentEvent.getTimeInMillis())
                            : maxEventsDate;
        }
        return new EventsQuery(requestedEventsFrom, eventsToday, currencyCode);
    }

    /**
     * Collects the campaign ids of events flagged isCampaignMissing, drops duplicates, fetches
     * those campaigns forced, and fills them into the same event objects. An event whose campaign
     * does not come back keeps a null shortCampaignInfo.
     */
    @NonNull
    private Single<List<LightWeightEvent>> fetchMissingCampaignsForEvents(
            @NonNull final List<LightWeightEvent> events) {

        List<Long> campaignIds =
                CollectionUtils.map(CollectionUtils.filter(events, LightWeightEvent::isCampaignMissing),
                        EventsInteractor::eventCampaignId);

        return mCampaignsInteractor.fetchCampaignsByIdForced(
                CollectionUtils.distinct(campaignIds))
                .map(campaigns -> setCampaignsToEvents(events, campaigns));
    }

    @NonNull
    private Single<List<LightWeightEvent>> getAllEventsFromCache(boolean filterLocal) {
        final LocalEventsQuery localQuery = LocalEventsQuery.forAllEvents();

        return filterLocal ? selectFromLocalAndFilter(localQuery) : selectFromLocal(localQuery);
    }

    /**
     * The most recent stored event is read when this method is called, but the currency is read at
     * subscription. The remote query is built from dates and currency alone, whatever localQuery
     * is. localQuery only decides where the fetched events are written and what is read back
     * afterwards.
     */
    @NonNull
    private Single<List<LightWeightEvent>> getAllEventsFromServer(@NonNull final LocalEventsQuery localQuery,
                                                                  boolean filterLocal) {

        final Single<EventsQuery> onCreate = Single.zip(new SingleFromCallable<>
                        (this::getCurrencyCode),
                Single.just(mLocalRepo.getMostRecentEvent()), this::buildEventsQuery);

        final SingleSource<List<LightWeightEvent>> onFetching = new SingleFlatMap<>
                (onCreate, this::fetchFromRemote);

        final Completable onFetched =
                new SingleFlatMapCompletable<>(onFetching, events -> updateLocalEvents(localQuery, events));

        // andThen subscribes to the local read only after the write completes. A failed fetch or
        // write skips the read and ends the Single with that error.
        return onFetched.andThen(filterLocal ? selectFromLocalAndFilter(localQuery) : selectFromLocal(localQuery));
    }

    @NonNull
    private Single<List<LightWeightEvent>> getCampaignEventsFromCache(long campaignId, boolean filterLocal) {
        final LocalEventsQuery localQuery = LocalEventsQuery.forCampaignEvents(campaignId);

        return filterLocal ? selectFromLocalAndFilter(localQuery) : selectFromLocal(localQuery);
    }

    /**
     * Finds the first entry already in distinctEvents that can absorb eventToAdd and replaces it
     * in place with existing.merge(eventToAdd). Returns false when there is no such entry, so the
     * caller appends eventToAdd instead.
     */
    private static boolean tryMergeEventWithOneInList(@NonNull final LightWeightEvent eventToAdd,
                                                      @NonNull final List<LightWeightEvent> distinctEvents) {
        final LightWeightEvent foundSimilarEvent =
                CollectionUtils.firstOrNull(distinctEvents, existingEvent -> isMergeableWith(eventToAdd, existingEvent));
        if (foundSimilarEvent != null) {
            final int index = distinctEvents.indexOf(foundSimilarEvent);
            final LightWeightEvent merged = foundSimilarEvent.merge(eventToAdd);
            distinctEvents.set(index, merged);
            return true;

        } else {
            return false;
        }
    }

    /**
     * Keeps the order of first occurrence while folding later similar events into earlier ones.
     * For example, A, B, A2, where A can merge and is similar to A2, gives A.merge(A2), B. A list
     * shorter than two comes back as the same instance; any other list comes back as a new list.
     * Each event is compared with every kept event, so the cost grows with the square of the size.
     */
    @NonNull
    private static List<LightWeightEvent> mergeSimilarEvents(@NonNull final List<LightWeightEvent> events) {
        if (events.size() < 2) {
            return events;
        }
        final List<LightWeightEvent> distinctEvents = new ArrayList<>();
        for (LightWeightEvent event : events) {
            final boolean eventMerged = tryMergeEventWithOneInList(event, distinctEvents);
            if (!eventMerged) {
                distinctEvents.add(event);
            }
        }
        return distinctEvents;
    }

    /**
     * The EventFilterDescription itself is the predicate, and it is read from configuration again
     * on each subscription.
     */
    @NonNull
    private Single<List<LightWeightEvent>> selectFromLocalAndFilter(@NonNull final LocalEventsQuery
                                                                            localQuery) {
        return Single.zip(selectFromLocal(localQuery), getEventFilterDescription(), EventsInteractor::applyDescriptionFilter);
    }

    /**
     * Changes and returns the same list. Only events with no shortCampaignInfo are filled, by
     * campaignID lookup, so existing info is never replaced and an id that is not in campaigns
     * leaves the field null.
     */
    @NonNull
    private List<LightWeightEvent> setCampaignsToEvents(@NonNull List<LightWeightEvent> events,
                                                        @NonNull List<ShortCampaignInfo> campaigns) {
        final Map<Long, ShortCampaignInfo> campaignsMap =
                CollectionUtils.mapBy(campaigns,
                        EventsInteractor::campaignIdOf);
        for (LightWeightEvent event : events) {
            if (event.shortCampaignInfo == null) {
                event.shortCampaignInfo = campaignsMap.get(event.campaignID);
            }
        }
        return events;
    }

    /**
     * Moves the event 24 hours back by rewriting its ISO 8601 timestamp string; an event at 10:00
     * becomes 10:00 one day earlier. The event passed in is changed and then returned.
     */
    @NonNull
    private LightWeightEvent shiftOnOneDayInPast(@NonNull LightWeightEvent event) {
        final long timeInMillis = event.getTimeInMillis();
        final long time = timeInMillis - mOneDayMillis;
        event.timestamp = Iso8601Time.getDateTimeFormatter().format(new Date(time));
        return event;
    }

    // Attaches cached campaigns to the events, then fetches the ones that are still missing.
    @NonNull
    private Single<List<LightWeightEvent>> tryLoadCampaignsForEvents(@NonNull List<LightWeightEvent> events) {
        // The id list is built at subscription. Null and 0 ids are dropped, so events without a
        // campaign never reach the cache lookup.
        final Single<List<Long>> campaignIds = new SingleFromCallable<>(() -> campaignIdsOf(events));
        final Single eventsWithCachedCampaigns =
                new SingleFlatMap<>(campaignIds, mCampaignsInteractor::getCachedCampaignsByIds)
                        .map(campaigns -> applyCampaigns(events, campaigns));
        // A forced fetch happens only when some event still reports a missing campaign after the
        // cache pass; otherwise the list passes through unchanged.
        return new SingleFlatMap<>(eventsWithCachedCampaigns, this::loadMissingCampaignsIfAny);
    }

    /**
     * The event's eventStatus must not be null, because equals is called on it.
     */
    private static boolean isStatusChanged(EventStatus newStatus, LightWeightEvent event) {
        return !event.eventStatus.equals(newStatus);
    }

    private Completable updateTimeShift(List events) {
        return updateInLocal(LocalEventsQuery.forTimeShift(), events);
    }

    /**
     * Sets the new status only on events whose status differs, but writes the whole given list
     * with the status-update query. The work runs on the io scheduler at subscription and changes
     * the caller's event objects as well.
     */
    @NonNull
    private Completable updateStatus(@NonNull List<LightWeightEvent> events,
                                        @NonNull EventStatus newEventStatus) {
        return new CompletableFromAction(() -> {

            final List<LightWeightEvent> allUnchecked =
                    CollectionUtils.filter(events, event -> isStatusChanged(newEventStatus, event));

            for (LightWeightEvent event : allUnchecked) {
                event.eventStatus = newEventStatus;
            }
            getLocalRepo().update(LocalEventsQuery.forStatusUpdate(), events);

        }).subscribeOn(getIoScheduler());
    }

    /**
     * The cache check runs when this method is called, not at subscription. A Single kept and
     * subscribed later still follows the branch chosen at call time.
     */
    @NonNull
    public Single<List<LightWeightEvent>> fetchAllEventsIfAbsent(boolean filterLocal) {
        final LocalEventsQuery localQuery = LocalEventsQuery.forAllEvents();
        return getLocalRepo().containsActualData(localQuery) ? getAllEventsFromCache(filterLocal)
                : fetchAllAndGetAllEventsFromCache(filterLocal);
    }

    /**
     * Uses the same call-time check as fetchAllEventsIfAbsent, scoped to one campaign. On a cache
     * miss the full date range is still fetched from the server and stored under the campaign
     * query.
     */
    @NonNull
    public Single<List<LightWeightEvent>> fetchCampaignEventsIfAbsent(long campaignId, boolean filterLocal) {
        final LocalEventsQuery localQuery = LocalEventsQuery.forCampaignEvents(campaignId);
        return getLocalRepo().containsActualData(localQuery) ? getCampaignEventsFromCache(campaignId, filterLocal) :
                fetchAllAndGetCampaignEventsFromCache(campaignId, filterLocal);
    }

    @NonNull
    public Single<List<LightWeightEvent>> fetchAllAndGetAllEventsFromCache(boolean filterLocal) {
        return getAllEventsFromServer(LocalEventsQuery.forAllEvents(), filterLocal);
    }

    @NonNull
    public Single<List<LightWeightEvent>> fetchAllAndGetCampaignEventsFromCache(long campaignId, boolean filterLocal) {
        return getAllEventsFromServer(LocalEventsQuery.forCampaignEvents(campaignId), filterLocal);
    }

    @NonNull
    public Single<EventFilterDescription> getEventFilterDescription() {
        return new SingleFromCallable<>(this::createFilterDescription);
    }

    private EventFilterDescription createFilterDescription() {
        return new EventFilterDescription(mConfiguration.getEventTypesToShow(),
                mConfiguration.areOnlyFreshEventsShown());
    }

    @NonNull
    public Single<Boolean> isFilterEnabled() {
        return getEventFilterDescription().map(EventFilterDescription::isFilterEnabled);
    }

    /**
     * Emits a new count for every list the local event stream emits. Each list goes through the
     * same merge, campaign loading and supported-type steps as selectFromLocal. Then only fresh
     * events are kept and the user filter is applied before the list is counted.
     */
    @NonNull
    public Observable<Integer> getUnreadEventsCount() {
        return mLocalRepo.getEventsObservable()
                .subscribeOn(mComputationScheduler)
                .map(EventsInteractor::mergeSimilarEvents)
                .flatMapSingle(this::tryLoadCampaignsForEvents)
                .map(this::filterNotSupportedEvents)
                .map(EventsInteractor::unreadOnly)
                .flatMap(this::getUnreadCountSingle)
                .map(list -> ((List) list).size());
    }

    /**
     * Marks only the events a filtered read returns, so events hidden by the user's filter keep
     * their status. Events that are already stale are written back unchanged.
     */
    @NonNull
    public Completable markAllVisibleEventsAsStale() {
        return getAllEventsFromCache(true)
                .flatMapCompletable(unreadEvents -> updateStatusStale(unreadEvents));
    }

    /**
     * Reads every event without the user filter, shifts each one a day back, and writes the whole
     * list in one time-shift update. An empty cache leads to writing an empty list.
     */
    @NonNull
    public Completable shiftEventsOnOneDayInPast() {
        return new SingleFlatMapCompletable<>(new SingleFlatMapIterableObservable<>
                (getAllEventsFromCache(false).subscribeOn(mComputationScheduler), events -> events)
                .map(this::shiftOnOneDayInPast)
                .toList(), this::updateTimeShift);
    }

    @NonNull
    public Completable markAsStale(@NonNull LightWeightEvent event) {
        return updateStatus(Collections.singletonList(event), EventStatus.STALE);
    }

    /**
     * FRESH becomes STALE, and any other status, including STALE, becomes FRESH.
     */
    @NonNull
    public Completable toggleStatus(@NonNull LightWeightEvent event) {
        final EventStatus newStatus = EventStatus.FRESH.equals(event.eventStatus)
                ? EventStatus.STALE : EventStatus.FRESH;
        return updateStatus(Collections.singletonList(event), newStatus);
    }

    /**
     * Every local read, whether from the cache or after a server refresh, passes through here.
     * Events are merged first, campaign info is then loaded for the merged list, and unsupported
     * types are dropped last.
     */
    @Override
    @NonNull
    public Single<List<LightWeightEvent>> selectFromLocal(@NonNull LocalEventsQuery localQuery) {
        final Single<List<LightWeightEvent>> selectedEvents = new SingleFlatMap<>(
                super.selectFromLocal(localQuery).map(EventsInteractor::mergeSimilarEvents), this::tryLoadCampaignsForEvents);
        return selectedEvents.map(it -> filterSupportedEvents(this, it));
    }

    private static List unreadOnly(List list) {
        return CollectionUtils.filter(list, event -> ((LightWeightEvent) event).isFresh());
    }

    private List applyCampaigns(List events, List campaigns) {
        return setCampaignsToEvents(events, campaigns);
    }

    private static Long eventCampaignId(LightWeightEvent event) {
        return event.campaignID;
    }

    private Completable updateLocalEvents(LocalEventsQuery localQuery, List events) {
        return updateInLocal(localQuery, events);
    }

    private static Long campaignIdOfEvent(LightWeightEvent it) {
        return it.campaignID;
    }

    /**
     * Null and UNKNOWN event types count as unsupported and are dropped from every read.
     */
    private static boolean isSupported(LightWeightEvent event) {
        return (event.eventType != null && event.eventType != EventType.UNKNOWN);
    }

    /**
     * Only the existing event's isAbleToMerge is checked, not the incoming event's.
     */
    private static boolean isMergeableWith(LightWeightEvent eventToFind, LightWeightEvent existingEvent) {
        return existingEvent.isAbleToMerge() && existingEvent.isSimilarTo(eventToFind);
    }

    /**
     * For example, campaign ids 5, 0, 5, 7 become 5, 0, 7 after distinct, and then 5 and 7 once
     * hasCampaignId drops the zero.
     */
    private static List campaignIdsOf(List events) {
        final List<Long> distinct = CollectionUtils.distinct
                (CollectionUtils.map(events, event -> campaignIdOfEvent((LightWeightEvent) event)));
        return CollectionUtils.filter(distinct, EventsInteractor::hasCampaignId);
    }

    private static List applyDescriptionFilter(List list, EventFilterDescription filter) {
        return CollectionUtils.filter(list, filter);
    }

    /**
     * Wraps the configured filter in a one-item Observable so getUnreadEventsCount can flatMap it.
     * The filtering itself runs on the computation scheduler.
     */
    private ObservableSource getUnreadCountSingle(List events) {
        return getEventFilterDescription()
                .observeOn(mComputationScheduler)
                .toObservable()
                .map(filter -> applyDescriptionFilter(events, filter));
    }

    private static Long campaignIdOf(ShortCampaignInfo it) {
        return it.campaignId;
    }

    /**
     * Runs inside a SingleFromCallable in getAllEventsFromServer, so a NullPointerException from a
     * missing current client arrives as an error of the refresh Single.
     */
    private String getCurrencyCode() {
        return mConfiguration.getCurrentClient().getResultCurrency();
    }

    /**
     * When every event already has its campaign, the list comes back unchanged, wrapped in a
     * Single. Otherwise the missing campaigns are fetched forced.
     */
    private SingleSource loadMissingCampaignsIfAny(List events) {
        final boolean hasEventsWithoutCampaign =
                CollectionUtils.hasAny(events, event -> ((LightWeightEvent) event).isCampaignMissing());

        return hasEventsWithoutCampaign ?
                fetchMissingCampaignsForEvents(events) : Single.just(events);
    }

    private Completable updateStatusStale(List list) {
        return updateStatus(list, EventStatus.STALE);
    }

    @NonNull
    private List<LightWeightEvent> filterNotSupportedEvents(@NonNull List<LightWeightEvent> events) {
        return CollectionUtils.filter(events, EventsInteractor::isSupported);
    }

    /**
     * Zero is treated like null, so such ids are never looked up.
     */
    private static boolean hasCampaignId(Long campaignId) {
        return campaignId != null && campaignId.longValue() != 0L;
    }

    // Static entry points used by the callback classes created in this interactor.
    public static List filterSupportedEvents(EventsInteractor eventsInteractor,
                                             List list) {
        return eventsInteractor.filterNotSupportedEvents(list);
    }

    public static ObservableSource getUnreadCount(EventsInteractor eventsInteractor, List list) {
        return eventsInteractor.getUnreadCountSingle(list);
    }

    public static boolean isEventSupported(LightWeightEvent event) {
        return isSupported(event);
    }

    public static Single loadCampaignsForEvents(EventsInteractor eventsInteractor, List list) {
        return eventsInteractor.tryLoadCampaignsForEvents(list);
    }

    public static List getCampaignIds(List list) {
        return campaignIdsOf(list);
    }

    public static List setCampaigns(EventsInteractor eventsInteractor, List list,
                                    List list2) {
        return eventsInteractor.applyCampaigns(list, list2);
    }

    public static Completable updateEventsInLocal(EventsInteractor eventsInteractor,
                                                        LocalEventsQuery localEventsQuery, List list) {
        return eventsInteractor.updateLocalEvents(localEventsQuery, list);
    }

    public static EventsQuery createEventsQuery(EventsInteractor eventsInteractor, String str,
                                                Optional optional) {
        return eventsInteractor.buildEventsQuery(str, optional);
    }

    public static Long getEventCampaignId(LightWeightEvent event) {
        return eventCampaignId(event);
    }

    public static String getClientCurrency(EventsInteractor eventsInteractor) {
        return eventsInteractor.getCurrencyCode();
    }

    public static Long getShortCampaignId(ShortCampaignInfo shortCampaignInfo) {
        return campaignIdOf(shortCampaignInfo);
    }

    public static List mergeEvents(List list) {
        return mergeSimilarEvents(list);
    }

    public static boolean isMergeable(LightWeightEvent eventToFind, LightWeightEvent existingEvent) {
        return isMergeableWith(eventToFind, existingEvent);
    }

    public static Long getCampaignIdOfEvent(LightWeightEvent event) {
        return campaignIdOfEvent(event);
    }

    public static SingleSource loadMissingCampaigns(EventsInteractor eventsInteractor, List list) {
        return eventsInteractor.loadMissingCampaignsIfAny(list);
    }

    public static boolean isStatusChangedTo(EventStatus newStatus, LightWeightEvent event) {
        return isStatusChanged(newStatus, event);
    }

    public static Completable shiftTimeInLocal(EventsInteractor eventsInteractor, List list) {
        return eventsInteractor.updateTimeShift(list);
    }

    public static boolean isCampaignIdValid(Long campaignId) {
        return hasCampaignId(campaignId);
    }

    public static EventFilterDescription buildFilterDescription(EventsInteractor eventsInteractor) {
        return eventsInteractor.createFilterDescription();
    }

    public static List filterUnread(List list) {
        return unreadOnly(list);
    }

    public static List filterByDescription(List list, EventFilterDescription filter) {
        return applyDescriptionFilter(list, filter);
    }

    /**
     * Changes the event passed in, the same way the private method does.
     */
    public static LightWeightEvent shiftEventOnOneDayInPast(EventsInteractor eventsInteractor,
                                                            LightWeightEvent event) {
        return eventsInteractor.shiftOnOneDayInPast(event);
    }

}
