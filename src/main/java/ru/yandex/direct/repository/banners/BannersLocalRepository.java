/*
 * Local cache layer for banner lists backed by BannerDao. The CachingLocalRepository base is built
 * with a two-hour time-to-live and the Configuration. select and updateInternal hand the DAO work
 * to the BannersQuery key, which chooses the read or write strategy for its scope. Reads are timed
 * through PerfRecorder. Group-wide state changes are written to the DAO first, then announced to
 * onGroupStateUpdated subscribers as the group id.
 */
package ru.yandex.direct.repository.banners;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.banner.BannerDao;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.CacheTimeToLive;
import ru.yandex.direct.repository.base.CachingLocalRepository;
import ru.yandex.direct.web.api5.ads.AdState;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class BannersLocalRepository extends CachingLocalRepository<BannersQuery, List<ShortBannerInfo>> {
    @NonNull
    private final PerfRecorder perfRecorder;
    @NonNull
    private final BannerDao bannerDao;
    @NonNull
    private final Subject<Long> groupStateUpdated = PublishSubject.create();

    public BannersLocalRepository(@NonNull BannerDao bannerDao,
                                  @NonNull Configuration configuration,
                                  @NonNull PerfRecorder perfRecorder) {
        super(CacheTimeToLive.TWO_HOURS, configuration);
        this.bannerDao = bannerDao;
        this.perfRecorder = perfRecorder;
    }

    public void updateStateForAllGroupBanners(long adGroupId, @NonNull AdState state) {
        bannerDao.updateGroupState(adGroupId, state);
        // Emitted after the DAO write, so subscribers that re-read the database see the new state.
        groupStateUpdated.onNext(adGroupId);
    }

    @Override
    @NonNull
    public List<ShortBannerInfo> select(@NonNull final BannersQuery input) {
        PerfMetric perfMetric = PerfMetric.CACHE.loading(input);
        perfRecorder.begin(perfMetric);
        // The finally block closes the metric even when the query throws, for example
        // NoSuchBannerException from a single-banner lookup.
        try {
            return input.select(bannerDao);
        } finally {
            perfRecorder.end(perfMetric);
        }
    }

    @Override
    public void updateInternal(@NonNull BannersQuery key, @NonNull List<ShortBannerInfo> input) {
        // The key decides the write rule: a full replace for all banners, a scoped update for a
        // campaign or group, or insertOnExistingUpdate for a single banner.
        key.update(bannerDao, input);
    }

    @NonNull
    public Observable<Long> onGroupStateUpdated() {
        return groupStateUpdated;
    }
}
