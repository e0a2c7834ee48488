/*
 * Serves banner groups from the local database as a cache with a two-hour lifetime, leaving the
 * choice of DAO call to each BannerGroupsQuery. select times the read as a cache-loading metric,
 * and updateInternal hands the received list back to the query to store.
 */
package ru.yandex.direct.repository.groups;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.group.BannerGroupDao;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.CacheTimeToLive;
import ru.yandex.direct.repository.base.CachingLocalRepository;

public class GroupsLocalRepository extends CachingLocalRepository<BannerGroupsQuery, List<BannerGroup>> {

    @NonNull
    private final BannerGroupDao bannerGroupDao;

    @NonNull
    private final PerfRecorder perfRecorder;

    public GroupsLocalRepository(@NonNull BannerGroupDao bannerGroupDao, @NonNull Configuration configuration,
                                @NonNull PerfRecorder perfRecorder) {
        super(CacheTimeToLive.TWO_HOURS, configuration);
        this.bannerGroupDao = bannerGroupDao;
        this.perfRecorder = perfRecorder;
    }

    @NonNull
    @Override
    public List<BannerGroup> select(@NonNull BannerGroupsQuery query) {
        PerfMetric metric = PerfMetric.CACHE.loading(query);
        perfRecorder.begin(metric);
        try {
            // The finally block ends the metric even when the DAO throws, so every begin is paired
            // with an end.
            return query.select(bannerGroupDao);
        } finally {
            perfRecorder.end(metric);
        }
    }

    @Override
    public void updateInternal(@NonNull BannerGroupsQuery query, @NonNull List<BannerGroup> groupList) {
        // No timing here, unlike select; the query picks the DAO write that fits its kind.
        query.update(bannerGroupDao, groupList);
    }
}
