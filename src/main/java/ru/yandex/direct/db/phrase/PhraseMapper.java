/*
 * Converts keyword phrases to and from rows of the ShortBannerPhraseInfo table and declares its
 * columns and indexes. Scalar fields go to columns of their own and bids are stored as whole
 * numbers. Yes/no statuses are stored as text through their enum helpers, and the coverage and
 * auction bid lists as JSON through the shared Gson. A lower-cased copy of the phrase is kept for
 * searching. PhraseDao builds its filters, sort orders and partial updates from the public column
 * names here, so renaming one changes both the table and those queries.
 */
package ru.yandex.direct.db.phrase;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.banners.CoverageInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.enums.YesNoNew;
import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.web.api5.bids.AuctionBid;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class PhraseMapper extends AbstractMapper<ShortBannerPhraseInfo> {

    public static final String PHRASE_ID = "phraseID";
    public static final String GROUP_ID = "groupID";
    public static final String GROUP_TITLE = "groupTitle";
    public static final String CAMPAIGN_ID = "campaignId";
    private static final String PHRASE = "phrase";
    public static final String SEARCHABLE_PHRASE = "searchablePhrase";
    public static final String SEARCH_BID = "searchBid";
    public static final String NETWORK_BID = "networkBid";
    private static final String STATUS_PHRASE_MODERATE = "statusPhraseModerate";
    private static final String CONTEXT_COVERAGE = "contextCoverage";
    public static final String STATUS_PAUSED = "statusPaused";
    private static final String AUCTION_BIDS = "auctionBids";
    private static final String IS_RARELY_SERVED = "isRarelyServed";

    /**
     * Generic type that tells Gson to parse the coverage JSON into an ArrayList of CoverageInfo.
     */
    private final Type mCoverageArrayType = new TypeToken<ArrayList<CoverageInfo>>() { }.getType();

    public PhraseMapper(final Gson gson) {
        super(gson);
    }

    @Override
    public void initDescription(@NonNull final Description description) {
        description.columns.put(PHRASE_ID, "INTEGER");
        description.columns.put(CAMPAIGN_ID, "INTEGER");
        description.columns.put(GROUP_ID, "INTEGER");
        description.columns.put(GROUP_TITLE, "TEXT");
        description.columns.put(PHRASE, "TEXT");
        description.columns.put(SEARCHABLE_PHRASE, "TEXT");
        description.columns.put(SEARCH_BID, "INTEGER");
        description.columns.put(NETWORK_BID, "INTEGER");
        description.columns.put(STATUS_PHRASE_MODERATE, "TEXT");
        description.columns.put(CONTEXT_COVERAGE, "TEXT");
        description.columns.put(STATUS_PAUSED, "TEXT");
        description.columns.put(AUCTION_BIDS, "TEXT");
        description.columns.put(IS_RARELY_SERVED, "INTEGER");

        // These indexes cover the columns PhraseDao filters and sorts on: the search text, the
        // campaign and group ids, and the phrase id that setStatusPaused matches.
        description.indexes.put("searchablePhrasePhraseIndex", SEARCHABLE_PHRASE);
        description.indexes.put("campaignIdPhraseIndex", CAMPAIGN_ID);
        description.indexes.put("groupIDPhraseIndex", GROUP_ID);
        description.indexes.put("phraseIDPhraseIndex", PHRASE_ID);

        description.searchable = new String[] {
                SEARCHABLE_PHRASE
        };
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull final ShortBannerPhraseInfo banner) {
        final ContentValues values = new ContentValues();
        values.put(PHRASE_ID, banner.phraseID);
        values.put(GROUP_ID, banner.groupID);
        values.put(GROUP_TITLE, banner.groupTitle);
        values.put(CAMPAIGN_ID, banner.campaignID);
        values.put(PHRASE, banner.phrase);
        // A null phrase becomes an empty string, so the search column is never NULL. For example,
        // "Buy Skis" is stored as "buy skis", lower-cased with the default locale.
        values.put(SEARCHABLE_PHRASE, Safe.getOrDefault(banner.phrase, "").toLowerCase());
        // A missing bid stays SQL NULL rather than becoming 0, and mapRow checks isNull to restore
        // it as null.
        values.put(SEARCH_BID, banner.searchBid == null ? null : banner.searchBid.longValue());
        values.put(NETWORK_BID, banner.networkBid == null ? null : banner.networkBid.longValue());
        // Statuses go through the safetyName helpers, and mapRow reads them back with the matching
        // safetyValueOf of the same enum.
        values.put(STATUS_PHRASE_MODERATE, YesNoNew.safetyName(banner.statusPhraseModerate));
        // Lists are stored as JSON text and parsed back in mapRow with explicit generic types.
        values.put(CONTEXT_COVERAGE, mGson.toJson(banner.contextCoverage));
        values.put(STATUS_PAUSED, YesNo.safetyName(banner.statusPaused));
        values.put(AUCTION_BIDS, mGson.toJson(banner.auctionBids));
        // Stored as 1 or 0; mapRow treats only 1 as true.
        values.put(IS_RARELY_SERVED, banner.isRarelyServed ? 1 : 0);
        return values;
    }

    @NonNull
    @Override
    public ShortBannerPhraseInfo mapRow(@NonNull final Cursor cursor) {
        final ShortBannerPhraseInfo result = new ShortBannerPhraseInfo();

        result.phraseID = cursor.getLong(cursor.getColumnIndex(PHRASE_ID));
        result.campaignID = cursor.getLong(cursor.getColumnIndex(CAMPAIGN_ID));
        result.groupID = cursor.getLong(cursor.getColumnIndex(GROUP_ID));
        result.groupTitle = cursor.getString(cursor.getColumnIndex(GROUP_TITLE));
        result.phrase = cursor.getString(cursor.getColumnIndex(PHRASE));
        final int colSearchBid = cursor.getColumnIndex(SEARCH_BID);
        // getLong alone cannot tell a missing bid from a zero one, so NULL is checked first and
        // kept as null. Otherwise the stored number goes through FundsAmount.fromLong.
        if (cursor.isNull(colSearchBid)) {
            result.searchBid = null;
        } else {
            result.searchBid = FundsAmount.fromLong(cursor.getLong(colSearchBid));
        }
        final int colNetworkBid = cursor.getColumnIndex(NETWORK_BID);
        if (cursor.isNull(colNetworkBid)) {
            result.networkBid = null;
        } else {
            result.networkBid = FundsAmount.fromLong(cursor.getLong(colNetworkBid));
        }
        result.statusPhraseModerate = YesNoNew.safetyValueOf(cursor.getString(cursor.getColumnIndex(STATUS_PHRASE_MODERATE)));
        final String contextCoverage = cursor.getString(cursor.getColumnIndex(CONTEXT_COVERAGE));
        // A SQL NULL column maps straight to a null list without parsing.
        result.contextCoverage = contextCoverage == null ? null
                : (List<CoverageInfo>) mGson.fromJson(new StringReader(contextCoverage), TypeToken.get(mCoverageArrayType));
        result.statusPaused = YesNo.safetyValueOf(cursor.getString(cursor.getColumnIndex(STATUS_PAUSED)));
        result.isRarelyServed = cursor.getInt(cursor.getColumnIndex(IS_RARELY_SERVED)) == 1;
        final String auctionBids = cursor.getString(cursor.getColumnIndex(AUCTION_BIDS));
        // Unlike the coverage type, this generic type is built on each call; it makes Gson return
        // an ArrayList of AuctionBid.
        final Type auctionBidsArrayType = new TypeToken<ArrayList<AuctionBid>>() {}.getType();
        result.auctionBids = auctionBids == null ? null
                : (List<AuctionBid>) mGson.fromJson(new StringReader(auctionBids), TypeToken.get(auctionBidsArrayType));

        return result;
    }

    /**
     * Reports the phrase id as the key column, the same column setStatusPaused matches on.
     */
    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return PHRASE_ID;
    }
}
