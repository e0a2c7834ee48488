/*
 * Describes which bid modifiers to read, write or request: by explicit ids, by campaign or by ad
 * group, optionally narrowed to one modifier type. The repository passes its DAO to getFromDao and
 * updateInDao, and toApiParams turns the same filters into Direct API request parameters. equals
 * and hashCode make the query a key in the cache's update-time map. Instances come only from the
 * static factories at the end.
 */
package ru.yandex.direct.repository.bidmodifiers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import ru.yandex.direct.db.bidmodifier.BidModifierDao;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.BidModifierType;
import ru.yandex.direct.repository.PerfMeasurable;
import ru.yandex.direct.util.singletones.Utils;
import ru.yandex.direct.web.api5.request.BidModifiersGetParams;

public class BidModifiersQuery implements PerfMeasurable {
    @Nullable
    private final List<Long> ids;
    @Nullable
    private final Long groupId;
    @Nullable
    private final Long campaignId;
    @Nullable
    private final BidModifierType bidModifierType;

    private BidModifiersQuery(@Nullable BidModifierType bidModifierType, @Nullable Long campaignId, @Nullable Long groupId, @Nullable List<Long> ids) {
        this.bidModifierType = bidModifierType;
        this.campaignId = campaignId;
        this.groupId = groupId;
        this.ids = ids;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BidModifiersQuery that = (BidModifiersQuery) o;

        // All four fields must match, so ofSingleBidModifier(1L, null, 7) and
        // ofSingleBidModifier(null, null, 7) are separate cache keys with separate timestamps.
        return Utils.equals(campaignId, that.campaignId) &&
                Utils.equals(groupId, that.groupId) &&
                Utils.equals(bidModifierType, that.bidModifierType) &&
                Utils.equals(ids, that.ids);
    }

    @NonNull
    public List<BidModifier> getFromDao(@NonNull BidModifierDao dao) {
        // Precedence is ids, then campaign, then group; the first non-null wins. An id query that
        // also carries a campaign reads by ids only, and the type filter applies only to campaign
        // and group reads.
        if (ids != null) {
            return dao.getByIds(ids);
        } else if (campaignId != null) {
            return dao.getByCampaignId(campaignId, bidModifierType);
        } else if (groupId != null) {
            return dao.getByAdGroupId(groupId, bidModifierType);
        } else {
            return dao.getAll(null, null, null);
        }
    }

    @NonNull
    @Override
    public String getLoggableName() {
        // Uses the same precedence as getFromDao for ids and campaign; any other query is logged
        // under the group name.
        if (ids != null) {
            return "BidModifierIds";
        } else if (campaignId != null) {
            return "BidModifiersForCampaign";
        } else {
            return "BidModifiersForGroup";
        }
    }

    @Override
    public int hashCode() {
        // ids are left out, so queries that differ only in ids share a hash, while equals still
        // tells them apart.
        return Utils.hash(campaignId, groupId, bidModifierType);
    }

    @NonNull
    public BidModifiersGetParams toApiParams() {
        // Unlike getFromDao, every non-null filter is copied, so ofSingleBidModifier(5L, null, 9)
        // sends id 9 and campaign 5 together.
        final BidModifiersGetParams result = new BidModifiersGetParams();

        if (ids != null) {
            result.setBidModifierIds(ids);
        }

        if (campaignId != null) {
            result.setCampaignId(campaignId);
        }

        if (groupId != null) {
            result.setAdGroupId(groupId);
        }

        if (bidModifierType != null) {
            // The single type is converted to its API 5 form and sent as a one-element list.
            result.setBidModifierTypes(Collections.singletonList(bidModifierType.toApi5()));
        }

        return result;
    }

    public void updateInDao(@NonNull BidModifierDao dao, @NonNull final List<BidModifier> data) {
        if (ids != null) {
            // The delete and insert run inside one DAO transaction, so the rows for these ids are
            // replaced, and an id absent from data ends up removed.
            dao.doInTransaction(con -> {
                dao.deleteByIds(ids);
                dao.insertOnExistingUpdate(data);
            });
        } else {
            // Null campaign, group or type values are passed through unchanged.
            dao.updateBidModifiers(campaignId, groupId, bidModifierType, data);
        }
    }

    @NonNull
    public static BidModifiersQuery ofCampaignBidModifiers(long campaignId, @Nullable BidModifierType bidModifierType) {
        // A null type leaves bidModifierType unset, so toApiParams sends no type filter.
        return new BidModifiersQuery(bidModifierType, campaignId, null, null);
    }

    @NonNull
    public static BidModifiersQuery ofGroupBidModifiers(long groupId, @Nullable BidModifierType bidModifierType) {
        return new BidModifiersQuery(bidModifierType, null, groupId, null);
    }

    @NonNull
    public static BidModifiersQuery ofSingleBidModifier(@Nullable Long campaignId, @Nullable Long groupId, long bidModifierId) {
        // The one id is wrapped in a list; campaign and group still reach toApiParams and equals
        // but are not used by getFromDao.
        return new BidModifiersQuery(null, campaignId, groupId, Collections.singletonList(bidModifierId));
    }

    @NonNull
    public static BidModifiersQuery ofMultipleBidModifier(@Nullable Long campaignId, @Nullable Long groupId, @NonNull List<Long> bidModifierIds) {
        // The given list is stored as is, and equals compares it by its own equals.
        return new BidModifiersQuery(null, campaignId, groupId, bidModifierIds);
    }
}
