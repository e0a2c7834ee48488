/*
 * Keeps events in a local database through an EventDao and pushes changes to subscribers. select
 * reads through the query, while updateInternal picks one of three paths from the query's flags:
 * rewrite statuses, correct timestamps, or merge new events with the stored ones, trim them with
 * filterOutdated and reinsert. Every DAO access here runs under one lock on the class object, so
 * all instances share it.
 */
package ru.yandex.direct.repository.events;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.event.EventDao;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.newui.Constants;
import ru.yandex.direct.repository.base.CachingLocalRepository;
import ru.yandex.direct.util.Optional;
import ru.yandex.direct.util.singletones.Utils;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class EventsLocalRepository extends CachingLocalRepository<LocalEventsQuery, List<LightWeightEvent>> {
    @NonNull
    private EventDao dao;
    /**
     * A PublishSubject replays nothing, so a subscriber sees only lists emitted after it
     * subscribes.
     */
    @NonNull
    private Subject<List<LightWeightEvent>> eventsUpdated = PublishSubject.create();

    public EventsLocalRepository(@NonNull EventDao dao, @NonNull Configuration configuration) {
        super(Constants.EVENTS_CACHE_TTL, configuration);
        this.dao = dao;
    }

    @NonNull
    private List<LightWeightEvent> combine(@NonNull List<LightWeightEvent> left, @NonNull List<LightWeightEvent> right) {
        // Duplicates are dropped by LightWeightEvent's equals and hashCode, and the HashSet loses
        // order, so the result must be sorted afterwards, as filterOutdated does.
        final Collection<LightWeightEvent> set = new HashSet<>(left);
        set.addAll(right);
        return new ArrayList<>(set);
    }

    // Sorts newest first and keeps all events inside the query interval plus at most 100 older ones
    @NonNull
    public List<LightWeightEvent> filterOutdated(@NonNull List<LightWeightEvent> events) {
        // Sorting by negated time puts the newest event first; the passed list itself is sorted in
        // place.
        Collections.sort(events, Utils.comparing(event -> -event.getTimeInMillis()));
        final long now = System.currentTimeMillis();
        final long oldestAllowed = Constants.EVENTS_QUERY_MAX_INTERVAL.getMillis();
        int i = 0;
        int remainingEvents = Constants.EVENTS_ARCHIVE_SIZE;
        for (LightWeightEvent e : events) {
            long eventTime = now - e.getTimeInMillis();
            // Thanks to the && short-circuit, the counter only drops for events older than the
            // interval, and sorted newest first those sit at the tail. With an archive size of 2,
            // the first two old events are kept (counter 1, then 0) and the third makes it -1 and
            // stops the loop.
            if (eventTime > oldestAllowed && (--remainingEvents < 0)) {
                break;
            }
            ++i;
        }
        // Returns a view backed by the sorted input list, not a copy.
        return events.subList(0, i);
    }

    @NonNull
    public Optional<LightWeightEvent> getMostRecentEvent() {
        // Class-level lock shared with select and updateInternal, so reads never interleave with a
        // delete-and-reinsert.
        synchronized (EventsLocalRepository.class) {
            return Optional.maybe(dao.getMostRecentEvent());
        }
    }

    @Override
    @NonNull
    public List<LightWeightEvent> select(@NonNull LocalEventsQuery query) {
        synchronized (EventsLocalRepository.class) {
            return query.select(dao);
        }
    }

    @Override
    public void updateInternal(@NonNull LocalEventsQuery query, @NonNull List<LightWeightEvent> events) {
        // An empty batch leaves the database untouched and emits nothing.
        if (events.isEmpty())
            return; // Nothing to store into DB
        if (query.isStatusUpdateRequired()) { // update statuses for already available events
            synchronized (EventsLocalRepository.class) {
                dao.updateStatus(events);
                // Publishes the whole table re-read after the update, not just the changed events.
                eventsUpdated.onNext(dao.getAllEventsOrdered());
            }
        }
        else if (query.isTimestampUpdateRequired()) { // correct event timestamps
            synchronized (EventsLocalRepository.class) {
                // Timestamp corrections are written but not emitted to subscribers.
                dao.updateTimestamp(events);
            }
        }
        else { // store new events into db
            synchronized (EventsLocalRepository.class) {
                // Existing rows must be read before the delete below or they would be missing from
                // the merge; select re-enters the same monitor, which Java allows.
                List<LightWeightEvent> insertedEvents = select(query);
                dao.delete(query.getWhereClause());
                List<LightWeightEvent> eventsToInsert = filterOutdated(combine(insertedEvents, events));
                dao.insertAll(eventsToInsert);
                eventsUpdated.onNext(eventsToInsert);
            }
        }
    }

    @NonNull
    public Observable<List<LightWeightEvent>> getEventsObservable() {
        // Exposes the subject only as an Observable, so callers can subscribe but not emit.
        return eventsUpdated;
    }
}
