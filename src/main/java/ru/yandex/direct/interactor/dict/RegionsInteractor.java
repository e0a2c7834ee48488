/*
 * Serves the regions dictionary from a local cache and keeps that cache in step with the server.
 * Reads go to the local repository and are reshaped from a list into a map keyed by region id.
 * Updates first ask ChangesRepository whether regions changed, then decide whether to refetch
 * everything and whether to record the change as handled. All list-to-map work goes through
 * CollectionUtils, via the private static helpers at the bottom.
 */
package ru.yandex.direct.interactor.dict;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import ru.yandex.direct.domain.Changes;
import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.interactor.base.BaseCachingInteractor;
import ru.yandex.direct.repository.base.BaseLocalRepository;
import ru.yandex.direct.repository.changes.ChangesCheckResult;
import ru.yandex.direct.repository.changes.ChangesRepository;
import ru.yandex.direct.repository.dicts.RegionsLocalQuery;
import ru.yandex.direct.repository.dicts.RegionsRemoteQuery;
import ru.yandex.direct.repository.dicts.RegionsRemoteRepository;
import ru.yandex.direct.util.singletones.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public class RegionsInteractor extends BaseCachingInteractor<RegionsLocalQuery, RegionsRemoteQuery, List<RegionInfo>> {
    @NonNull
    private final ChangesRepository mChangesRepository;

    public RegionsInteractor(@NonNull BaseLocalRepository<RegionsLocalQuery, List<RegionInfo>> repository,
                             @NonNull RegionsRemoteRepository remoteRepository,
                             @NonNull ChangesRepository changesRepository,
                             @NonNull Scheduler ioScheduler,
                             @NonNull Scheduler networkScheduler) {
        super(repository, remoteRepository, ioScheduler, networkScheduler);
        // Used only by updateRegionsIfOutdated, both to check for changes and to commit them.
        mChangesRepository = changesRepository;
    }

    @NonNull
    public Single<Map<Long, RegionInfo>> getAllRegionsFromDb() {
        // groupBy yields id to list of regions, for example {1:[A,C], 2:[B]}. transformEntriesOf
        // then keeps the key and only the first element of each list. So a duplicated id collapses
        // to a single RegionInfo.
        return selectFromLocal(RegionsLocalQuery.ofAllRegions())
                .map(RegionsInteractor::groupByIdOf)
                .map(map -> (Map<Long, RegionInfo>) transformEntriesOf(map));
    }

    @NonNull
    public Completable updateRegionsIfOutdated() {
        final RegionsLocalQuery query = RegionsLocalQuery.ofAllRegions();
        // The change check runs on the I/O scheduler. It is always subscribed, even when the local
        // cache turns out to be empty below.
        return new SingleFlatMapCompletable<>(mChangesRepository.getChanges(Changes.Type.REGIONS).subscribeOn(getIoScheduler()),
                (Function<ChangesCheckResult, CompletableSource>) result -> {
                    // No actual local data: refetch all regions. This branch does not call
                    // commitChanges.
                    if (!getLocalRepo().containsActualData(query)) {
                        return new CompletableFromSingle<>(fetchForced(RegionsRemoteQuery.ofAllRegions(), query));
                    } else if (result.hasChanges()) {
                        // The commit is chained after the fetch succeeds. If the fetch fails,
                        // commitChanges is never reached, and the changes stay pending for the
                        // next call.
                        return new SingleFlatMapCompletable<>(fetchForced(RegionsRemoteQuery.ofAllRegions(), query),
                                (Function<List, CompletableSource>) regionInfos -> mChangesRepository.commitChanges(result.getChanges()));
                    }
                    // Data is present and the server reports no changes, so the method completes
                    // without any network fetch.
                    return CompletableEmpty.INSTANCE;
                });
    }

    // Bridges invoked by the function objects passed to map and groupBy.

    private static Map transformEntriesOf(Map map) {
        // The key passes through unchanged. The value becomes element 0 of that id's group.
        return CollectionUtils.map(map, key -> identityKeyOf((Long) key), list -> firstRegionOf((List) list));
    }

    private static Long identityKeyOf(Long regionInfo) {
        return regionInfo;
    }

    private static RegionInfo firstRegionOf(List regionInfoList) {
        // Relies on every group list from groupBy having at least one element. An empty list would
        // throw here.
        return (RegionInfo) regionInfoList.get(0);
    }

    /**
     * Public entry point that delegates to the private helper.
     */
    public static Map transformEntries(Map map) {
        return transformEntriesOf(map);
    }

    public static Long identityKey(Long regionInfo) {
        return identityKeyOf(regionInfo);
    }

    public static RegionInfo firstRegion(List regionInfoList) {
        return firstRegionOf(regionInfoList);
    }

    private static Map groupByIdOf(List regionInfoList) {
        // Casts each raw element to RegionInfo. Any other element type fails with
        // ClassCastException.
        return CollectionUtils.groupBy(regionInfoList, region -> ((RegionInfo) region).getId());
    }

    public static Map groupById(List regionInfoList) {
        return groupByIdOf(regionInfoList);
    }

}
