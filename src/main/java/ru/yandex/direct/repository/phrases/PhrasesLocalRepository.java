/*
 * Local database cache of keyword phrases with a two-hour lifetime, in which each PhrasesQuery
 * decides how to read and write through PhraseDao. select times the read as a cache metric, and
 * updateInternal hands the received list back to the query.
 */
package ru.yandex.direct.repository.phrases;

import androidx.annotation.NonNull;

import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.phrase.PhraseDao;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.CacheTimeToLive;
import ru.yandex.direct.repository.base.CachingLocalRepository;

public class PhrasesLocalRepository extends CachingLocalRepository<PhrasesQuery, List<ShortBannerPhraseInfo>> {

    @NonNull
    private final PhraseDao dao;

    @NonNull
    private final PerfRecorder perfRecorder;

    public PhrasesLocalRepository(@NonNull PhraseDao dao, @NonNull Configuration configuration,
                                  @NonNull PerfRecorder perfRecorder) {
        super(CacheTimeToLive.TWO_HOURS, configuration);
        this.dao = dao;
        this.perfRecorder = perfRecorder;
    }

    @NonNull
    @Override
    public List<ShortBannerPhraseInfo> select(@NonNull PhrasesQuery query) {
        PerfMetric metric = PerfMetric.CACHE.loading(query);
        perfRecorder.begin(metric);
        try {
            // A single-id query whose phrase is missing throws NoSuchPhraseException here; the
            // finally block still ends the metric.
            return query.getFromDao(dao);
        } finally {
            perfRecorder.end(metric);
        }
    }

    @Override
    public void updateInternal(@NonNull PhrasesQuery query, @NonNull List<ShortBannerPhraseInfo> phraseList) {
        // Id queries delete and then upsert within one DAO transaction; other queries write by
        // campaign and group.
        query.updateInDao(dao, phraseList);
    }
}
