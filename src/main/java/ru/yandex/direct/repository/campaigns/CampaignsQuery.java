/*
 * Describes which campaigns to load, used as the cache key in the local repository and as the
 * source of API request parameters in the remote one. There are two subtypes. QueryById carries an
 * id list, and AllCampaignsQuery carries an optional search string. The static factories hide the
 * subtypes from callers, and the equality rules decide when two queries hit the same cache entry.
 */
package ru.yandex.direct.repository.campaigns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.repository.PerfMeasurable;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.request.CampaignGetParams;

public abstract class CampaignsQuery implements PerfMeasurable {
    @NonNull
    public static CampaignsQuery byId(@NonNull List<Long> ids) {
        return new QueryById(ids);
    }

    @NonNull
    public static CampaignsQuery ofAllCampaigns(@Nullable String searchQuery) {
        return new AllCampaignsQuery(searchQuery);
    }

    @NonNull
    public static CampaignsQuery ofSingleCampaign(long id) {
        // Builds a QueryById over a one-element list, which makes getLoggableName report
        // "SingleCampaign".
        return new QueryById(Collections.singletonList(id));
    }

    @NonNull
    public abstract CampaignGetParams toApiParams();

    public static class QueryById extends CampaignsQuery {
        @NonNull
        private final List<Long> mCampaignIds;

        public QueryById(@NonNull List<Long> ids) {
            mCampaignIds = ids;
        }

        @Override
        public boolean equals(Object o) {
            // Equality depends only on the id lists, compared through Utils.equals, and hashCode
            // hashes that same list so the two stay consistent.
            return o instanceof QueryById && Utils.equals(((QueryById) o).mCampaignIds, mCampaignIds);
        }

        @Override
        public int hashCode() {
            return Utils.hash(mCampaignIds);
        }

        @NonNull
        public List<Long> getCampaignIds() {
            return mCampaignIds;
        }

        @Override
        @NonNull
        public String getLoggableName() {
            // Zero ids or two or more ids both log as "CampaignsById"; only exactly one id logs as
            // "SingleCampaign".
            return mCampaignIds.size() == 1 ? "SingleCampaign" : "CampaignsById";
        }

        @Override
        @NonNull
        public CampaignGetParams toApiParams() {
            // The API request carries only the ids.
            return new CampaignGetParams(mCampaignIds);
        }
    }

    public static class AllCampaignsQuery extends CampaignsQuery {
        @Nullable
        private final String mSearchQuery;

        public AllCampaignsQuery(@Nullable String searchQuery) {
            mSearchQuery = searchQuery;
        }

        @Override
        public boolean equals(Object o) {
            // Every AllCampaignsQuery equals every other one whatever its search string, so
            // ofAllCampaigns("a") and ofAllCampaigns(null) map to the same cache key.
            return o instanceof AllCampaignsQuery;
        }

        @Override
        @NonNull
        public String getLoggableName() {
            return "AllCampaigns";
        }

        @Nullable
        public String getSearchQuery() {
            return mSearchQuery;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with the search-independent equals above.
            return 0;
        }

        @Override
        @NonNull
        public CampaignGetParams toApiParams() {
            // The search string is not sent to the API; the request is built with no-argument
            // parameters.
            return new CampaignGetParams();
        }
    }
}
