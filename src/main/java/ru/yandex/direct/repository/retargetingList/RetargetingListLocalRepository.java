/*
 * Serves retargeting lists from the local database as the cache layer of a caching repository.
 * Reads and writes are handed to the RetargetingListQuery itself, which picks between id-based and
 * full-list DAO calls. Each read is timed as a cache-loading performance metric keyed by the
 * query.
 */
package ru.yandex.direct.repository.retargetingList;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.retargetingList.RetargetingListDao;
import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.CacheTimeToLive;
import ru.yandex.direct.repository.base.CachingLocalRepository;

public class RetargetingListLocalRepository extends CachingLocalRepository<RetargetingListQuery, List<RetargetingItem>> {
    @NonNull
    private final RetargetingListDao retargetingListDao;

    @NonNull
    private final PerfRecorder perfRecorder;

    public RetargetingListLocalRepository(
            @NonNull RetargetingListDao retargetingListDao,
            @NonNull Configuration configuration,
            @NonNull PerfRecorder perfRecorder
    ) {
        // Cached entries get a two-hour lifetime; the configuration is passed to the base class
        // along with it.
        super(CacheTimeToLive.TWO_HOURS, configuration);
        this.retargetingListDao = retargetingListDao;
        this.perfRecorder = perfRecorder;
    }

    @NonNull
    @Override
    public List<RetargetingItem> select(@NonNull RetargetingListQuery query) {
        PerfMetric pm = PerfMetric.CACHE.loading(query);
        perfRecorder.begin(pm);
        try {
            // The finally block ends the metric even when the DAO throws, so every begin is paired
            // with an end.
            return query.getFromDao(retargetingListDao);
        } finally {
            perfRecorder.end(pm);
        }
    }

    @Override
    public void updateInternal(@NonNull RetargetingListQuery query, @NonNull List<RetargetingItem> items) {
        // The query decides whether the whole stored list or only the rows for its ids are
        // replaced.
        query.updateInDao(retargetingListDao, items);
    }
}
