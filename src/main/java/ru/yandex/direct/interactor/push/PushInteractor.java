/*
 * Stores push notification settings (polling interval and enabled event types) in the
 * configuration on the I/O scheduler, and mirrors them to a server subscription through the
 * repository on the network scheduler. getPushSettings combines both stored values into one
 * PushSettings. saveSubscription turns an empty event set into a deletion and otherwise sends the
 * set widened with account-level counterparts. At startup, trySubscribeOnStartup fetches the
 * subscription and, only if the server reports it missing, re-saves the current settings on a
 * timed retry loop. That loop stops at the first success or after five attempts.
 */
package ru.yandex.direct.interactor.push;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.DirectAppAnalytics;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.PushPollingInterval;
import ru.yandex.direct.repository.push.PushSubscriptionRepository;
import ru.yandex.direct.web.api4.push.Subscription;
import ru.yandex.direct.web.exception.ApiException;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.completable.CompletableToSingle;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class PushInteractor {
    /**
     * Upper bound on save attempts in saveSubscriptionWithRetry.
     */
    private static final int SAVE_SUBSCRIPTION_RETRY_COUNT = 5;
    /**
     * Delay before the first attempt and between later attempts, in milliseconds.
     */
    private static final int SAVE_SUBSCRIPTION_RETRY_INTERVAL_MS = 3_000;
    private final @NonNull Scheduler ioScheduler;
    private final @NonNull Scheduler networkScheduler;
    private final @NonNull PushSubscriptionRepository repository;
    private final @NonNull Configuration configuration;
    private final @NonNull DirectAppAnalytics analytics;


    public PushInteractor(@NonNull Configuration configuration, @NonNull PushSubscriptionRepository repository,
                          @NonNull Scheduler ioScheduler, @NonNull Scheduler networkScheduler,
                          @NonNull DirectAppAnalytics analytics) {
        this.configuration = configuration;
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.networkScheduler = networkScheduler;
        this.analytics = analytics;
    }

    @NonNull private Single<Set<EventType>> getEnabledEventTypes() {
        return new SingleFromCallable<>(configuration::getEventTypesForPush).subscribeOn(ioScheduler);
    }

    @NonNull private Single<PushPollingInterval> getPushPollingInterval() {
        return new SingleFromCallable<>(configuration::getPushPollingInterval).subscribeOn(ioScheduler);
    }

    @NonNull public Single<PushSettings> getPushSettings() {
        // Both values are read on the I/O scheduler and combined once both arrive; an error from
        // either read fails the result.
        return Single.zip(getPushPollingInterval(), getEnabledEventTypes(), PushSettings::new);
    }

    @NonNull public Completable setEnabledEventTypes(@NonNull Set<EventType> enabledEventTypes) {
        return new CompletableFromAction(() -> configuration.setEventTypesForPush(enabledEventTypes))
            .subscribeOn(ioScheduler);
    }

    @NonNull public Completable setPushPollingInterval(@NonNull PushPollingInterval interval) {
        return new CompletableFromAction(() -> configuration.setPushPollingInterval(interval))
            .subscribeOn(ioScheduler);
    }
    @NonNull public Completable saveSubscription(@NonNull PushPollingInterval interval,
                                    @NonNull Set<EventType> eventTypes) {
        // The change event is sent on every save, before the empty-set branch.
        return new CompletableFromAction(() -> {
            analytics.sendAnalyticsEvent("m:pushSubscriptionChanged");

            // An empty set deletes the subscription instead of saving it and sends a second,
            // deletion event.
            if (eventTypes.isEmpty()) {
                analytics.sendAnalyticsEvent("m:pushSubscriptionDeleted");
                repository.deleteSubscription();
            } else {
                repository.saveSubscription(interval, toEventTypesList(eventTypes));
            }
        }).subscribeOn(networkScheduler);
    }

    @NonNull public Completable deleteSubscription() {
        return new CompletableFromAction(repository::deleteSubscription).subscribeOn(networkScheduler);
    }

    @NonNull private Maybe<Subscription> getSubscription() {
        return new MaybeFromCallable<>(repository::getSubscription).subscribeOn(networkScheduler);
    }

    /**
     * Checks the subscription and saves it with retries if the server reports it as missing.
     */
    @NonNull public Completable trySubscribeOnStartup() {
        // A found or absent subscription completes normally; only an ApiException marked
        // subscription-not-found switches to the retry save, and any other error is passed on
        // unchanged.
        return new CompletableResumeNext(new MaybeIgnoreElementCompletable<>(getSubscription()), error -> {
                if (error instanceof ApiException && ((ApiException) error).isSubscriptionNotFound()) {
                    return saveSubscriptionWithRetry();
                }
                if (error == null) {
                    throw new NullPointerException("error is null");
                }
                return new CompletableError(error);
            });
    }

    private @NonNull Completable saveSubscriptionWithRetry() {
        // Ticks every 3000 ms, the first after 3000 ms; each tick rereads the current settings and
        // makes one save that reports true or false. takeUntil stops after the first true, and
        // take caps attempts at five, so failures never error the result. Example: fail, fail,
        // success completes after about 9 s; five failures complete after about 15 s. flatMap does
        // not wait, so a save slower than the interval overlaps the next one.
        return Observable.interval(SAVE_SUBSCRIPTION_RETRY_INTERVAL_MS, TimeUnit.MILLISECONDS, networkScheduler)
            .observeOn(ioScheduler)
            .flatMap(interval -> getPushSettings().toObservable())
            .observeOn(networkScheduler)
            .flatMapSingle(this::saveSubscriptionOnce)
            .takeUntil(response -> response)
            .take(SAVE_SUBSCRIPTION_RETRY_COUNT)
            .ignoreElements();
    }

    private @NonNull SingleSource<Boolean> saveSubscriptionOnce(PushSettings settings) {
        // Maps the save to TRUE on completion and FALSE on any error, so one failed attempt does
        // not end the retry loop.
        Completable saving = saveSubscription(settings.mPushPollingInterval, settings.mEnabledEventTypes);
        Boolean fallback = Boolean.FALSE;
        if (fallback == null) {
            throw new NullPointerException("value is null");
        }
        return new SingleOnErrorReturn<>(new CompletableToSingle<>(saving, () -> Boolean.TRUE, null), null, fallback);
    }

    private @NonNull List<EventType> toEventTypesList(@NonNull Set<EventType> eventTypes) {
        List<EventType> eventTypesList = new ArrayList<>();
        Map<EventType, EventType> eventTypeMap = new HashMap<>();
        eventTypeMap.put(EventType.MONEY_IN, EventType.MONEY_IN_ACCOUNT);
        eventTypeMap.put(EventType.MONEY_OUT, EventType.MONEY_OUT_ACCOUNT);
        eventTypeMap.put(EventType.MONEY_WARNING, EventType.MONEY_WARNING_ACCOUNT);
        eventTypeMap.put(EventType.PAUSED_BY_DAY_BUDGET, EventType.PAUSED_BY_DAY_BUDGET_ACCOUNT);

        // Copies each selected type and, for each mapped money or day-budget type, adds its
        // account-level counterpart right after it unless the set already holds it, so no type
        // appears twice. Example: MONEY_IN and MONEY_OUT_ACCOUNT give MONEY_IN, MONEY_IN_ACCOUNT
        // and MONEY_OUT_ACCOUNT, in the set's iteration order.
        for (EventType eventType: eventTypes) {
            eventTypesList.add(eventType);
            for (Map.Entry<EventType, EventType> entry : eventTypeMap.entrySet()) {
                if (eventType.equals(entry.getKey()) && !eventTypes.contains(entry.getValue())) {
                    eventTypesList.add(entry.getValue());
                }
            }
        }
        return eventTypesList;
    }

    /**
     * Pair of stored settings; saveSubscriptionOnce reads its fields directly, and as an inner
     * class each instance holds a reference to its PushInteractor.
     */
    public class PushSettings {
        @NonNull private final PushPollingInterval mPushPollingInterval;
        @NonNull private final Set<EventType> mEnabledEventTypes;

        @NonNull
        public Set<EventType> getEnabledEventTypes() {
            return this.mEnabledEventTypes;
        }

        @NonNull
        public PushPollingInterval getPushPollingInterval() {
            return mPushPollingInterval;
        }

        public PushSettings(@NonNull PushPollingInterval pushPollingInterval, @NonNull Set<EventType> enabledEventTypes) {
            mEnabledEventTypes = enabledEventTypes;
            mPushPollingInterval = pushPollingInterval;
        }
    }
}
