/*
 * Reads and rewrites keyword phrases in the ShortBannerPhraseInfo table through PhraseMapper. A
 * campaign id and a group id, each optional, choose both the filter built by buildWhereClause and
 * the sort order from getOrderByFields. getPhrases combines that filter and order with a search
 * string. updatePhrases swaps the stored rows in that scope for a new list, while updatePrices and
 * setStatusPaused change single columns of existing rows.
 */
package ru.yandex.direct.db.phrase;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.db.WhereClause;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.web.api5.request.BidsSet;

import com.google.gson.Gson;

public class PhraseDao extends AbstractDao<Long, ShortBannerPhraseInfo> {
    private static final String TABLE_NAME = "ShortBannerPhraseInfo";

    public PhraseDao(final DbHelper dbHelper, final Gson gson) {
        super(dbHelper, new PhraseMapper(gson));
    }

    @Nullable
    private WhereClause buildWhereClause(@Nullable final Long campaignId, @Nullable final Long groupId) {
        if (campaignId != null && groupId != null) {
            return WhereClause.builder()
                    .where(PhraseMapper.CAMPAIGN_ID).isEqualTo(campaignId.toString())
                    .and(PhraseMapper.GROUP_ID).isEqualTo(groupId.toString())
                    .build();
        } else if (campaignId != null) {
            return WhereClause.builder()
                    .where(PhraseMapper.CAMPAIGN_ID).isEqualTo(campaignId.toString())
                    .build();
        } else if (groupId != null) {
            return WhereClause.builder()
                    .where(PhraseMapper.GROUP_ID).isEqualTo(groupId.toString())
                    .build();
        } else {
            return null;
        }
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Если передан идентификатор группы, упорядочивать данные по идентификаторам групп/кампаний нет смысла - сортируем только по фразам.
     * Остальные варианты - порядок по смыслу (кампании -> группы -> фразы), а при переданной кампании - (группы -> фразы).
     */
    @NonNull
    private String[] getOrderByFields(@Nullable final Long campaignId, @Nullable final Long groupId) {
        if (campaignId == null && groupId == null) {
            return new String[] {PhraseMapper.CAMPAIGN_ID, PhraseMapper.GROUP_TITLE, PhraseMapper.GROUP_ID, PhraseMapper.SEARCHABLE_PHRASE};
        } else if (groupId != null) {
            return new String[] {PhraseMapper.SEARCHABLE_PHRASE};
        } else {
            return new String[] {PhraseMapper.GROUP_TITLE, PhraseMapper.GROUP_ID, PhraseMapper.SEARCHABLE_PHRASE};
        }
    }

    @NonNull
    public List<ShortBannerPhraseInfo> getPhrases(@NonNull final String searchString, @Nullable final Long campaignId, @Nullable final Long groupId) {
        final WhereClause whereClause = buildWhereClause(campaignId, groupId);
        // The field names are joined with commas into one ordering string. For example, campaignId
        // 7 with no group gives "groupTitle, groupID, searchablePhrase".
        final String orderBy = TextUtils.join(", ", getOrderByFields(campaignId, groupId));
        return searchLike(searchString, orderBy, null, whereClause);
    }

    public void updatePhrases(@Nullable final Long campaignId, @Nullable final Long groupId, @NonNull final List<ShortBannerPhraseInfo> phrases) {
        final WhereClause whereClause = buildWhereClause(campaignId, groupId);
        // Old rows in the scope are deleted before the new list is inserted, inside
        // doInTransaction, so phrases absent from the new list do not linger.
        dbHelper.doInTransaction(sqLiteDatabase -> {
            delete(whereClause);
            insertAll(phrases);
        });
    }

    public void updatePrices(@NonNull final BidsSet bidsSet) {
        doInTransaction(sqLiteDatabase -> {
            // Each bid item is applied by the private update below; an item with no bid values
            // leaves the table untouched.
            for (final BidsSet.KeywordBidSetItem bid : bidsSet.getBids()) {
                update(bid);
            }
        });
    }

    public void setStatusPaused(@Nullable final Long phraseId, @NonNull final YesNo statusPaused) {
        final ContentValues contentValues = new ContentValues();
        // The value is written with YesNo.safetyName, the same encoding PhraseMapper uses for this
        // column, so mapRow can read it back through YesNo.safetyValueOf.
        contentValues.put(PhraseMapper.STATUS_PAUSED, YesNo.safetyName(statusPaused));
        update(contentValues, WhereClause.builder().where(PhraseMapper.PHRASE_ID).isEqualTo(String.valueOf(phraseId)).build());
    }

    private void update(@NonNull final BidsSet.KeywordBidSetItem item) {
        final ContentValues contentValues = new ContentValues();

        // Only bids that are set are written, so a null search or network bid keeps the stored
        // value instead of clearing it.
        if (item.getSearchBid() != null) {
            contentValues.put(PhraseMapper.SEARCH_BID, item.getSearchBid());
        }
        if (item.getNetworkBid() != null) {
            contentValues.put(PhraseMapper.NETWORK_BID, item.getNetworkBid());
        }

        // With neither bid present there is nothing to write, and no update is issued.
        if (contentValues.size() > 0) {
            update(contentValues, WhereClause.builder()
                    .where(PhraseMapper.CAMPAIGN_ID).isEqualTo(item.getCampaignId())
                    .or(PhraseMapper.PHRASE_ID).isEqualTo(item.getKeywordId())
                    .build());
        }
    }
}
