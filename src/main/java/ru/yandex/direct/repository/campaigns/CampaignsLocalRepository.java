/*
 * Reads and writes short campaign records in the local database through a DAO, serving as the
 * cached local store for CampaignsQuery keys with the two-hour lifetime from CacheTimeToLive.
 * select picks a path by query subtype: by-id queries read the listed rows, and all-campaign
 * queries run a DAO search timed through the perf recorder. updateInternal writes fetched lists
 * back. For the all-campaigns key it runs the DAO's delete step and then its update step inside
 * one doInTransaction call, while by-id keys only get the update step.
 */
package ru.yandex.direct.repository.campaigns;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.db.campaign.CampaignDao;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.perf.PerfMetric;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.repository.CacheTimeToLive;
import ru.yandex.direct.repository.base.CachingLocalRepository;

public class CampaignsLocalRepository extends CachingLocalRepository<CampaignsQuery, List<ShortCampaignInfo>> {
    @NonNull
    private final CampaignDao dao;
    @NonNull
    private final PerfRecorder perfRecorder;

    public CampaignsLocalRepository(@NonNull CampaignDao dao,
                                    @NonNull Configuration configuration,
                                    @NonNull PerfRecorder perfRecorder) {
        super(CacheTimeToLive.TWO_HOURS, configuration);
        this.dao = dao;
        this.perfRecorder = perfRecorder;
    }

    @NonNull
    private List<ShortCampaignInfo> selectAll(@NonNull CampaignsQuery.AllCampaignsQuery query) {
        // Only the DAO search is timed, and the finally block ends the metric even when the search
        // throws.
        final PerfMetric perfMetric = PerfMetric.CACHE.loading(query);
        perfRecorder.begin(perfMetric);
        try {
            // The search string may be null, since AllCampaignsQuery accepts one; the other three
            // search arguments are always passed as null.
            return dao.searchLike(query.getSearchQuery(), null, null, null);
        } finally {
            perfRecorder.end(perfMetric);
        }
    }

    @NonNull
    private List<ShortCampaignInfo> selectById(@NonNull CampaignsQuery.QueryById query) {
        // An empty id list returns an immutable empty list without touching the DAO.
        if (query.getCampaignIds().isEmpty()) {
            return Collections.emptyList();
        }
        return dao.getByIds(query.getCampaignIds());
    }

    @Override
    @NonNull
    public List<ShortCampaignInfo> select(@NonNull CampaignsQuery query) {
        // Only the two CampaignsQuery subclasses are handled; any other subclass gets an
        // IllegalArgumentException.
        if (query instanceof CampaignsQuery.QueryById) {
            return selectById((CampaignsQuery.QueryById) query);
        } else if (query instanceof CampaignsQuery.AllCampaignsQuery) {
            return selectAll((CampaignsQuery.AllCampaignsQuery) query);
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void updateInternal(@NonNull CampaignsQuery query, @NonNull List<ShortCampaignInfo> val) {
        if (query instanceof CampaignsQuery.AllCampaignsQuery) {
            dao.doInTransaction(db -> {
                dao.deleteOldCampaigns(val);
                dao.updateCampaigns(val);
            });
        } else {
            // By-id updates skip the delete step, so stored campaigns outside the given list stay
            // as they are.
            dao.updateCampaigns(val);
        }
    }
}
