/*
 * Describes one request for banner groups in a form that both data sources can run:
 * toDirectApiQuery builds the Direct API request, while select and update read and write the same
 * groups through BannerGroupDao. One subclass is keyed by campaign id, with a search text used
 * only for local reads, and the other by a single group id. Both constructors are private, so
 * instances come only from the static factories. Their equals and hashCode let them act as value
 * keys.
 */
package ru.yandex.direct.repository.groups;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.db.group.BannerGroupDao;
import ru.yandex.direct.domain.banners.BannerGroup;
import ru.yandex.direct.repository.PerfMeasurable;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.request.AdGroupsGetParams;

/**
 * Запрос данных о группах баннеров.
 * Используется
 * <ul>
 *     <li>для загрузки данных об одной группе из API;</li>
 *     <li>для загрузки данных о группах компании из API;</li>
 *     <li>для загрузки данных о группах компании из БД.</li>
 * </ul>
 */
public abstract class BannerGroupsQuery implements PerfMeasurable {

    @NonNull
    public static BannerGroupsQuery ofCampaignGroups(long campaignId, @NonNull String searchQuery){
        return new QueryByCampaignId(campaignId, searchQuery);
    }

    @NonNull
    public static BannerGroupsQuery ofCampaignGroups(long campaignId){
        // Same as the two-argument form with an empty search text; toDirectApiQuery ignores the
        // text in both forms.
        return new QueryByCampaignId(campaignId, "");
    }

    @NonNull
    public static BannerGroupsQuery ofSingleGroup(long groupId){
        return new QueryByGroupId(groupId);
    }

    @NonNull
    public abstract AdGroupsGetParams toDirectApiQuery();

    @NonNull
    public abstract List<BannerGroup> select(@NonNull BannerGroupDao dao);

    /**
     * Stores the groups received for this query; each subclass picks which DAO write to use for
     * its kind.
     */
    public abstract void update(@NonNull BannerGroupDao dao, @NonNull List<BannerGroup> groupList);

    public static class QueryByCampaignId extends BannerGroupsQuery {

        private final long mCampaignId;

        @NonNull
        private final String mSearchQuery;

        /**
         * Private, so ofCampaignGroups is the only way to build one.
         */
        private QueryByCampaignId(long campaignId, @NonNull String searchQuery) {
            mCampaignId = campaignId;
            mSearchQuery = searchQuery;
        }

        @Override
        @NonNull
        public String getLoggableName() {
            // Constant for every campaign query, so the label names the kind of query rather than
            // the campaign.
            return "AdGroupsForCampaign";
        }

        @Override
        @NonNull
        public AdGroupsGetParams toDirectApiQuery() {
            return AdGroupsGetParams.fromCampaignId(mCampaignId);
        }

        @NonNull
        @Override
        public List<BannerGroup> select(@NonNull BannerGroupDao dao) {
            // This is the only place that uses mSearchQuery; the API request for the same campaign
            // is built from the id alone.
            return dao.selectByCampaignId(mCampaignId, mSearchQuery);
        }

        @Override
        public void update(@NonNull BannerGroupDao dao, @NonNull List<BannerGroup> groupList) {
            // The whole list is handed over with the campaign id, leaving to the DAO how rows
            // already stored for that campaign are treated.
            dao.updateByCampaignId(mCampaignId, groupList);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof QueryByCampaignId)) return false;

            QueryByCampaignId that = (QueryByCampaignId) o;

            return mCampaignId == that.mCampaignId;

        }

        @Override
        public int hashCode() {
            return Long.valueOf(mCampaignId).hashCode();
        }
    }


    public static class QueryByGroupId extends BannerGroupsQuery {

        private final long mGroupId;

        private QueryByGroupId(long groupId) {
            mGroupId = groupId;
        }

        @Override
        @NonNull
        public String getLoggableName() {
            // Constant for every single-group query, so the label names the kind of query rather
            // than the group id.
            return "SingleAdGroup";
        }

        @Override
        public  boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            QueryByGroupId queryByGroupId = (QueryByGroupId) o;

            return mGroupId == queryByGroupId.mGroupId;

        }

        @Override
        public int hashCode() {
            return Utils.hash(mGroupId);
        }

        @NonNull
        @Override
        public AdGroupsGetParams toDirectApiQuery() {
            return AdGroupsGetParams.fromAdGroupId(mGroupId);
        }

        @NonNull
        @Override
        public List<BannerGroup> select(@NonNull BannerGroupDao dao) {
            // Wraps the one DAO row in an immutable one-element list to meet the List contract
            // shared with campaign queries.
            return Collections.singletonList(dao.getById(mGroupId));
        }

        @Override
        public void update(@NonNull BannerGroupDao dao, @NonNull List<BannerGroup> groupList) {
            // mGroupId is not used here; the received groups are upserted by their own identity,
            // as returned by the API.
            dao.insertOnExistingUpdate(groupList);
        }
    }

}
