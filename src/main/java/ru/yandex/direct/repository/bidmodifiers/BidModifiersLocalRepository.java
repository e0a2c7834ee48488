/*
 * Keeps bid modifiers in a local DAO-backed cache. Reads and writes are handed to the query
 * object, which chooses the DAO calls. The inherited CachingLocalRepository records an update time
 * for each query and judges freshness against a two-hour lifetime.
 */
package ru.yandex.direct.repository.bidmodifiers;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.bidmodifier.BidModifierDao;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.CacheTimeToLive;
import ru.yandex.direct.repository.base.CachingLocalRepository;

public class BidModifiersLocalRepository extends CachingLocalRepository<BidModifiersQuery, List<BidModifier>> {
    @NonNull
    private final BidModifierDao bidModifierDao;
    @NonNull
    private final PerfRecorder perfRecorder;

    // Used by DI
    public BidModifiersLocalRepository(@NonNull BidModifierDao bidModifierDao,
                                       @NonNull Configuration conf,
                                       @NonNull PerfRecorder perfRecorder) {
        // Data written through update counts as actual for two hours, and all stored timestamps
        // are dropped when the configuration reports a client change.
        super(CacheTimeToLive.TWO_HOURS, conf);
        this.bidModifierDao = bidModifierDao;
        this.perfRecorder = perfRecorder;
    }

    @NonNull
    @Override
    public List<BidModifier> select(@NonNull BidModifiersQuery query) {
        final PerfMetric perfMetric = PerfMetric.CACHE.loading(query);
        // begin and end bracket the DAO read, and the finally block ends the metric even when the
        // DAO throws.
        perfRecorder.begin(perfMetric);
        try {
            return query.getFromDao(bidModifierDao);
        } finally {
            perfRecorder.end(perfMetric);
        }
    }

    @Override
    public void updateInternal(@NonNull BidModifiersQuery query, @NonNull List<BidModifier> data) {
        query.updateInDao(bidModifierDao, data);
    }
}
