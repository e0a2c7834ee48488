/*
 * Cache keys that also act as strategies for banner lists. Each concrete subclass picks which DAO
 * read and write to run, and which AdsGetParams describe the same scope for the API. Instances
 * come from the static factories. Equality combines the search text with the subclass's id, so
 * instances can serve as keys to the caching repository. A single key therefore drives the local
 * select, the local update and the remote request parameters, and also supplies its loggable name
 * for performance metrics.
 */
package ru.yandex.direct.repository.banners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.db.banner.BannerDao;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.exception.NoSuchBannerException;
import ru.yandex.direct.repository.PerfMeasurable;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.request.AdsGetParams;

public abstract class BannersQuery implements PerfMeasurable {
    @Nullable
    protected final String mSearchQuery;

    @NonNull
    public static BannersQuery ofAllBanners(@Nullable String searchQuery) {
        return new QueryOfAllBanners(searchQuery);
    }

    @NonNull
    public static BannersQuery ofAllCampaignBanners(long campaignId, @Nullable String searchQuery) {
        return new QueryByCampaignId(campaignId, searchQuery);
    }

    @NonNull
    public static BannersQuery ofAllGroupBanners(long groupId, @Nullable String searchQuery) {
        return new QueryByGroupId(groupId, searchQuery);
    }

    @NonNull
    public static BannersQuery ofSingleBanner(long bannerId) {
        return new QueryOfSingleBanner(bannerId);
    }

    public BannersQuery(@Nullable String searchQuery) {
        this.mSearchQuery = searchQuery;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof BannersQuery)) return false;

        BannersQuery that = (BannersQuery) o;

        return Utils.equals(mSearchQuery, that.mSearchQuery);
    }

    @Override
    public int hashCode() {
        return Utils.hash(mSearchQuery);
    }

    /**
     * Writes a list into the DAO using a scope-specific rule.
     */
    public abstract void update(@NonNull BannerDao dao, @NonNull List<ShortBannerInfo> input);

    /**
     * Reads the list for this scope from the DAO.
     */
    @NonNull
    public abstract List<ShortBannerInfo> select(@NonNull BannerDao dao);

    /**
     * Builds the API request parameters covering the same scope that select reads locally.
     */
    @NonNull
    public abstract AdsGetParams toApiParams();

    public static class QueryOfAllBanners extends BannersQuery {

        public QueryOfAllBanners(@Nullable String searchQuery) {
            super(searchQuery);
        }

        @NonNull
        @Override
        public String getLoggableName() {
            return "AllAds";
        }

        @Override
        public void update(@NonNull BannerDao dao, @NonNull List<ShortBannerInfo> input) {
            // Uses a replace over the full list rather than a scoped update, matching this query's
            // unscoped coverage.
            dao.deleteThenInsert(input);
        }

        @NonNull
        @Override
        public List<ShortBannerInfo> select(@NonNull BannerDao dao) {
            return dao.searchLike(mSearchQuery, "bannerID", null, null);
        }

        @NonNull
        @Override
        public AdsGetParams toApiParams() {
            return AdsGetParams.forAllBanners();
        }
    }

    public static class QueryByCampaignId extends BannersQuery {
        private final long mCampaignId;

        /**
         * The constructor is private, so campaign queries are created only through
         * ofAllCampaignBanners.
         */
        private QueryByCampaignId(long campaignId, @Nullable String searchQuery) {
            super(searchQuery);
            mCampaignId = campaignId;
        }

        @NonNull
        @Override
        public String getLoggableName() {
            return "AdsForCampaign";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Comparing with getClass keeps a campaign query from matching a group query with the
            // same numeric id. For example, ofAllCampaignBanners(7, "sale") equals another
            // ofAllCampaignBanners(7, "sale"), but not ofAllGroupBanners(7, "sale") or
            // ofAllCampaignBanners(7, null).
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            QueryByCampaignId that = (QueryByCampaignId) o;

            return mCampaignId == that.mCampaignId;
        }

        @Override
        public int hashCode() {
            // Mixes the search-text hash with the campaign id, so objects that are equal under the
            // equals above also hash alike.
            return Utils.hash(super.hashCode(), mCampaignId);
        }

        @Override
        public void update(@NonNull BannerDao dao, @NonNull List<ShortBannerInfo> input) {
            // Writes are scoped to the campaign id, unlike the full replace used for all banners.
            dao.updateForCampaign(mCampaignId, input);
        }

        @NonNull
        @Override
        public List<ShortBannerInfo> select(@NonNull BannerDao dao) {
            return dao.selectByCampaignId(mCampaignId, mSearchQuery);
        }

        @NonNull
        @Override
        public AdsGetParams toApiParams() {
            return AdsGetParams.fromCampaignId(mCampaignId);
        }
    }

    public static class QueryByGroupId extends BannersQuery {
        private final long mGroupId;

        /**
         * The constructor is private, so group queries are created only through ofAllGroupBanners.
         */
        private QueryByGroupId(long groupId, @Nullable String searchQuery) {
            super(searchQuery);
            mGroupId = groupId;
        }

        @NonNull
        @Override
        public String getLoggableName() {
            return "AdsForGroup";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            QueryByGroupId that = (QueryByGroupId) o;

            return mGroupId == that.mGroupId;
        }

        @Override
        public int hashCode() {
            return Utils.hash(super.hashCode(), mGroupId);
        }

        @Override
        public void update(@NonNull BannerDao dao, @NonNull List<ShortBannerInfo> input) {
            // Writes are scoped to this group id only.
            dao.updateForGroup(mGroupId, input);
        }

        @NonNull
        @Override
        public List<ShortBannerInfo> select(@NonNull BannerDao dao) {
            return dao.selectByGroupId(mGroupId, mSearchQuery);
        }

        @NonNull
        @Override
        public AdsGetParams toApiParams() {
            // The API takes a list of group ids; this query always sends a one-element list.
            return AdsGetParams.fromAdGroupIds(Collections.singletonList(mGroupId));
        }
    }

    public static class QueryOfSingleBanner extends BannersQuery {
        private final long mBannerId;

        public QueryOfSingleBanner(long bannerId) {
            // Passing null means two single-banner queries are equal exactly when their banner ids
            // match.
            super(null);
            mBannerId = bannerId;
        }

        @NonNull
        @Override
        public String getLoggableName() {
            return "SingleAd";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;

            QueryOfSingleBanner that = (QueryOfSingleBanner) o;

            return mBannerId == that.mBannerId;

        }

        @Override
        public int hashCode() {
            return Utils.hash(super.hashCode(), mBannerId);
        }

        @NonNull
        @Override
        public List<ShortBannerInfo> select(@NonNull BannerDao dao) {
            ShortBannerInfo shortBanner = dao.getById(mBannerId);
            // A missing row raises NoSuchBannerException instead of returning an empty list, so a
            // successful select always returns exactly one element.
            if (shortBanner == null) {
                throw new NoSuchBannerException(mBannerId);
            }
            return Collections.singletonList(shortBanner);
        }

        @NonNull
        @Override
        public AdsGetParams toApiParams() {
            return AdsGetParams.fromBannerId(mBannerId);
        }

        @Override
        public void update(@NonNull BannerDao dao, @NonNull List<ShortBannerInfo> input) {
            // Uses insertOnExistingUpdate rather than a scoped replace, since this key covers a
            // single banner and not a whole campaign or group.
            dao.insertOnExistingUpdate(input);
        }
    }
}
