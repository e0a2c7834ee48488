/*
 * Checks whether a server-side dictionary of a given type changed since the last stored check, and
 * records accepted changes locally. getChanges reads the stored Changes on the io scheduler and
 * turns its timestamp into a remote query. It then fetches on the network scheduler and maps the
 * response into a ChangesCheckResult for the requested type. getChanges writes nothing, so the
 * stored timestamp advances only when a caller passes Changes to commitChanges. Both methods
 * return lazy Rx sources that do no work until subscribed.
 */
package ru.yandex.direct.repository.changes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.domain.Changes;
import ru.yandex.direct.util.Optional;
import ru.yandex.direct.web.api5.result.CheckDictionariesResult;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.Completable;
import io.reactivex.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.internal.operators.maybe.MaybeMap;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.maybe.MaybeToSingle;

public class ChangesRepository {
    @NonNull
    private final ChangesLocalRepository mLocalRepo;
    @NonNull
    private final ChangesRemoteRepository mRemoteRepo;
    @NonNull
    private final Scheduler mIoScheduler;
    @NonNull
    private final Scheduler mNetworkScheduler;

    public ChangesRepository(@NonNull ChangesLocalRepository localRepo,
                             @NonNull ChangesRemoteRepository remoteRepo,
                             @NonNull Scheduler ioScheduler,
                             @NonNull Scheduler networkScheduler) {
        this.mLocalRepo = localRepo;
        this.mRemoteRepo = remoteRepo;
        this.mIoScheduler = ioScheduler;
        this.mNetworkScheduler = networkScheduler;
    }

    @NonNull
    private Single<CheckDictionariesResult> fetchChanges(@NonNull ChangesRemoteQuery query) {
        // The remote call runs only on subscription, on the network scheduler, and any exception
        // from fetch becomes a Single error.
        return new SingleFromCallable<>(() -> mRemoteRepo.fetch(query))
                .subscribeOn(mNetworkScheduler);
    }

    @NonNull
    public Completable commitChanges(@NonNull Changes changes) {
        // Wrapping the value in Optional.just passes the hasValue check in
        // ChangesLocalRepository.updateInternal, so the stored row for this type is replaced. The
        // write runs on the io scheduler.
        return new CompletableFromAction(() -> mLocalRepo.update(changes.getType(), Optional.just(changes)))
                .subscribeOn(mIoScheduler);
    }

    /**
     * The filter drops an empty Optional, and MaybeToSingle then substitutes the empty-timestamp
     * query. Errors from the local read, the fetch or getChangesForType all reach the subscriber
     * as a Single error.
     */
    @NonNull
    public Single<ChangesCheckResult> getChanges(@NonNull Changes.Type type) {
        // Query the server with the timestamp of the last stored check, or without one if nothing is stored
        return new SingleFlatMap<>(
                new MaybeToSingle<>(
                        new MaybeMap<>(
                                new MaybeFilterSingle<>(
                                        new SingleFromCallable<>(() -> mLocalRepo.select(type)).subscribeOn(mIoScheduler),
                                        Optional::hasValue),
                                optional -> ChangesRemoteQuery.withTimestamp(
                                        optional.requireValue().getLastCheckTimestamp())),
                        ChangesRemoteQuery.withEmptyTimestamp()),
                this::fetchChanges)
                .map(result -> new ChangesCheckResult(getChangesForType(type, result)));
    }

    @Nullable
    public Changes getChangesForType(@NonNull Changes.Type type, @NonNull CheckDictionariesResult result) {
        // The timestamp is required because it becomes the new Changes value's timestamp; a null
        // one is rejected before the type is checked.
        if (result.getTimestamp() == null) {
            throw new IllegalArgumentException("Malformed CheckDictionariesResult: timestamp is null.");
        }

        // Only TIME_ZONES and REGIONS are supported. For example, REGIONS with areRegionsChanged
        // false returns null, giving a ChangesCheckResult whose hasChanges is false. Any other
        // type throws.
        switch (type) {
            case TIME_ZONES:
                return result.areTimeZonesChanged() ? Changes.makeTimeZones(result.getTimestamp()) : null;
            case REGIONS:
                return result.areRegionsChanged() ? Changes.makeRegion(result.getTimestamp()) : null;
            default:
                throw new IllegalArgumentException("CheckDictionariesResult has no data for Changes.Type: " + type);
        }
    }
}
