/*
 * Stores BidModifier rows and retrieves or replaces them by campaign or ad group, optionally
 * narrowed to one modifier type. Every query goes through buildWhereClause, which joins a level
 * condition, the id conditions and a type condition with WhereClause's builder. updateBidModifiers
 * deletes the rows that clause selects and inserts the new list in one doInTransaction callback.
 */
package ru.yandex.direct.db.bidmodifier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.db.WhereClause;
import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.domain.enums.BidModifierLevel;
import ru.yandex.direct.domain.enums.BidModifierType;

import com.google.gson.Gson;

public class BidModifierDao extends AbstractDao<Long, BidModifier> {
    private static final String TABLE_NAME = "BidModifier";

    public BidModifierDao(@NonNull DbHelper dbHelper,
                          @NonNull Gson jsonConverter) {
        super(dbHelper, new BidModifierMapper(jsonConverter));
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    public List<BidModifier> getByCampaignId(long campaignId, @Nullable BidModifierType type) {
        // With a campaign id given, buildWhereClause always returns a clause, so requireNonNull
        // only asserts that.
        WhereClause whereClause = buildWhereClause(campaignId, null, type);
        Objects.requireNonNull(whereClause);
        return getAll(BidModifierMapper.BID_MODIFIER_ID, whereClause);
    }

    @NonNull
    public List<BidModifier> getByAdGroupId(long adGroupId, @Nullable BidModifierType type) {
        WhereClause whereClause = buildWhereClause(null, adGroupId, type);
        Objects.requireNonNull(whereClause);
        return getAll(BidModifierMapper.BID_MODIFIER_ID, whereClause);
    }

    public void updateBidModifiers(@Nullable Long campaignId,
                                   @Nullable Long adGroupId,
                                   @Nullable BidModifierType type,
                                   @NonNull List<BidModifier> bidModifiers) {
        // The delete uses the same clause the get methods build for these arguments, so the
        // replaced set is the set those methods would return.
        final WhereClause whereClause = buildWhereClause(campaignId, adGroupId, type);
        dbHelper.doInTransaction(db -> {
            delete(whereClause);
            insertAll(bidModifiers);
        });
    }

    @Nullable
    private WhereClause buildWhereClause(@Nullable Long campaignId,
                                         @Nullable Long adGroupId,
                                         @Nullable BidModifierType type) {
        // Example: campaignId 7 with no group and a type gives level = CAMPAIGN ordinal AND
        // campaignId = "7" AND type = type.toString(). Adding adGroupId 9 switches the level to
        // AD_GROUP and adds adGroupId = "9". With no ids, a type alone gives a single type
        // condition, and with nothing given the result is null.
        WhereClause whereClause = null;

        if (campaignId != null || adGroupId != null) {
            final WhereClause.WhereClauseContinueSyntax continueSyntax;

            if (adGroupId != null) {
                continueSyntax =
                        WhereClause.builder().where(BidModifierMapper.LEVEL).isEqualTo(BidModifierLevel.AD_GROUP.ordinal());
            } else {
                continueSyntax =
                        WhereClause.builder().where(BidModifierMapper.LEVEL).isEqualTo(BidModifierLevel.CAMPAIGN.ordinal());
            }

            if (campaignId != null) {
                continueSyntax.and(BidModifierMapper.CAMPAIGN_ID).isEqualTo(String.valueOf(campaignId));
            }

            if (adGroupId != null) {
                continueSyntax.and(BidModifierMapper.AD_GROUP_ID).isEqualTo(String.valueOf(adGroupId));
            }

            if (type != null) {
                continueSyntax.and(BidModifierMapper.TYPE).isEqualTo(type.toString());
            }
            whereClause = continueSyntax.build();
        } else if (type != null) {
            whereClause = WhereClause.builder()
                    .where(BidModifierMapper.TYPE).isEqualTo(type.toString())
                    .build();
        }

        return whereClause;
    }
}
