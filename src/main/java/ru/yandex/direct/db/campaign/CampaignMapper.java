/*
 * Converts ShortCampaignInfo objects to and from rows of the campaign table and declares that
 * table's columns, indexes and searchable columns. mapContentValues and mapRow must stay in step:
 * enums go out through safetyName and come back through safetyValueOf, money amounts travel as
 * longs rebuilt with FundsAmount.fromLong, the campaign type as its ordinal and the daily budget
 * as Gson JSON. Two extra columns hold a lower-cased name and the id as text for searching; they
 * are written but never read back.
 */
package ru.yandex.direct.db.campaign;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.FundsAmount;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.account.DailyBudget;
import ru.yandex.direct.domain.enums.Strategy;
import ru.yandex.direct.domain.enums.YesNo;
import ru.yandex.direct.domain.enums.YesNoNewPending;
import ru.yandex.direct.domain.enums.YesNoPending;
import ru.yandex.direct.web.api5.campaign.CampaignType;

import com.google.gson.Gson;

public class CampaignMapper extends AbstractMapper<ShortCampaignInfo> {
    /**
     * Primary key column, also used by CampaignDao in its update and delete WHERE clauses.
     */
    public static final String CAMPAIGN_ID = "CampaignID";
    /**
     * Package-private so CampaignDao can order transferable campaigns by name.
     */
    static final String NAME = "Name";
    /* package */ static final String LAST_VIEW_TIMESTAMP = "LastViewTimestamp";
    /* package */ static final String SUM_AVAILABLE_FOR_TRANSFER = "SumAvailableForTransfer";
    private static final String START_DATE = "StartDate";
    private static final String STRATEGY_NAME = "StrategyName";
    private static final String CONTEXT_STRATEGY_NAME = "ContextStrategyName";
    private static final String SUM = "Sum";
    private static final String REST = "Rest";
    private static final String STATUS = "Status";
    private static final String STATUS_SHOW = "StatusShow";
    private static final String STATUS_ARCHIVE = "StatusArchive";
    private static final String STATUS_MODERATE = "StatusModerate";
    private static final String AGENCY_NAME = "AgencyName";
    private static final String CAMPAIGN_CURRENCY = "CampaignCurrency";
    private static final String IS_FAVORITE = "IsFavorite";
    private static final String CAMPAIGN_TYPE = "CampaignType";
    private static final String DAILY_BUDGET = "DailyBudget";
    public static final String SEARCHABLE_NAME = "SearchableName";
    private static final String SEARCHABLE_CAMPAIGN_ID = "SearchableCampaignId";

    public CampaignMapper(@NonNull Gson gson) {
        super(gson);
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return CAMPAIGN_ID;
    }

    @Override
    public void initDescription(@NonNull Description description) {
        // INTEGER primary key makes CampaignID SQLite's rowid alias, so a second row with the same
        // id is rejected; CampaignDao therefore tries an update before inserting.
        description.columns.put(CAMPAIGN_ID, "INTEGER primary key");
        description.columns.put(SEARCHABLE_NAME, "TEXT");
        description.columns.put(SEARCHABLE_CAMPAIGN_ID, "TEXT");
        description.columns.put(NAME, "TEXT");
        description.columns.put(START_DATE, "TEXT");
        description.columns.put(STRATEGY_NAME, "TEXT");
        description.columns.put(CONTEXT_STRATEGY_NAME, "TEXT");
        // Money columns are INTEGER because amounts are written through longValue, not as text or
        // decimals.
        description.columns.put(SUM, "INTEGER");
        description.columns.put(REST, "INTEGER");
        description.columns.put(SUM_AVAILABLE_FOR_TRANSFER, "INTEGER");
        description.columns.put(STATUS, "TEXT");
        description.columns.put(STATUS_SHOW, "TEXT");
        description.columns.put(STATUS_ARCHIVE, "TEXT");
        description.columns.put(STATUS_MODERATE, "TEXT");
        description.columns.put(AGENCY_NAME, "TEXT");
        description.columns.put(CAMPAIGN_CURRENCY, "TEXT");
        description.columns.put(LAST_VIEW_TIMESTAMP, "INTEGER");
        description.columns.put(IS_FAVORITE, "INTEGER");
        // Holds the CampaignType ordinal, not its name.
        description.columns.put(CAMPAIGN_TYPE, "INTEGER");
        // Holds the daily budget serialized as JSON text.
        description.columns.put(DAILY_BUDGET, "TEXT");

        description.indexes.put("SearchableNameCampaignIndex", SEARCHABLE_NAME);
        description.indexes.put("SearchableCampaignIdCampaignIndex", SEARCHABLE_CAMPAIGN_ID);
        // Index on LastViewTimestamp backs both the > 0 filter and the descending order used for
        // recently viewed campaigns.
        description.indexes.put("LastViewTimestampCampaignIndex", LAST_VIEW_TIMESTAMP);

        // Lists the two derived lower-case columns as the table's searchable ones; only
        // mapContentValues fills them.
        description.searchable = new String[]{SEARCHABLE_NAME, SEARCHABLE_CAMPAIGN_ID};
    }

    @Override
    @NonNull
    public ContentValues mapContentValues(@NonNull final ShortCampaignInfo shortCampaignInfo) {
        ContentValues cv = new ContentValues();

        cv.put(CAMPAIGN_ID, shortCampaignInfo.campaignId);
        // Stored lower-cased, so "Summer Sale" is kept as "summer sale"; a null name stays null.
        cv.put(SEARCHABLE_NAME, shortCampaignInfo.name == null ? null :
                shortCampaignInfo.name.toLowerCase());
        // The id is duplicated as text, so 12345 is also stored as "12345".
        cv.put(SEARCHABLE_CAMPAIGN_ID, String.valueOf(shortCampaignInfo.campaignId));
        cv.put(NAME, shortCampaignInfo.name);
        cv.put(START_DATE, shortCampaignInfo.startDate);
        cv.put(STRATEGY_NAME, Strategy.safetyName(shortCampaignInfo.searchStrategy));
        cv.put(CONTEXT_STRATEGY_NAME, Strategy.safetyName(shortCampaignInfo.networkStrategy));
        // sum, rest and sumAvailableForTransfer must be non-null, since longValue is called on
        // each directly; mapRow rebuilds them with FundsAmount.fromLong.
        cv.put(SUM, shortCampaignInfo.sum.longValue());
        cv.put(REST, shortCampaignInfo.rest.longValue());
        cv.put(SUM_AVAILABLE_FOR_TRANSFER, shortCampaignInfo.sumAvailableForTransfer.longValue());
        cv.put(STATUS, shortCampaignInfo.status);
        cv.put(STATUS_SHOW, YesNo.safetyName(shortCampaignInfo.statusShow));
        cv.put(STATUS_ARCHIVE, YesNoPending.safetyName(shortCampaignInfo.statusArchive));
        cv.put(STATUS_MODERATE, YesNoNewPending.safetyName(shortCampaignInfo.statusModerate));
        cv.put(AGENCY_NAME, shortCampaignInfo.agencyName);
        cv.put(CAMPAIGN_CURRENCY, shortCampaignInfo.campaignCurrency);
        // A zero timestamp is left out of the values, so an update keeps whatever view time the
        // row already had, while an insert leaves the column NULL and the recently viewed query
        // skips it.
        if (shortCampaignInfo.lastViewTimestamp != 0) {
            cv.put(LAST_VIEW_TIMESTAMP, shortCampaignInfo.lastViewTimestamp);
        }
        // Written as 1 or 0; mapRow treats only 1 as true.
        cv.put(IS_FAVORITE, shortCampaignInfo.isImportant ? 1 : 0);
        // Stored by position, and mapRow indexes CampaignType.values() with it, so reordering or
        // inserting enum constants remaps existing rows; campaignType must be non-null.
        cv.put(CAMPAIGN_TYPE, shortCampaignInfo.campaignType.ordinal());
        // Gson writes a null budget as the text null, which fromJson turns back into null.
        cv.put(DAILY_BUDGET, mGson.toJson(shortCampaignInfo.dailyBudget));
        return cv;
    }

    @Override
    @NonNull
    public ShortCampaignInfo mapRow(@NonNull final Cursor cursor) {
        ShortCampaignInfo shortCampaignInfo = new ShortCampaignInfo();

        // Columns are looked up by name, so the cursor must contain each column read here;
        // getColumnIndex returns -1 for an absent one.
        shortCampaignInfo.campaignId = cursor.getLong(cursor.getColumnIndex(CAMPAIGN_ID));
        shortCampaignInfo.name = cursor.getString(cursor.getColumnIndex(NAME));
        shortCampaignInfo.startDate = cursor.getString(cursor.getColumnIndex(START_DATE));
        shortCampaignInfo.searchStrategy =
                Strategy.safetyValueOf(cursor.getString(cursor.getColumnIndex(STRATEGY_NAME)));
        shortCampaignInfo.networkStrategy =
                Strategy.safetyValueOf(cursor.getString(cursor.getColumnIndex(CONTEXT_STRATEGY_NAME)));
        shortCampaignInfo.sum = FundsAmount.fromLong(cursor.getLong(cursor.getColumnIndex(SUM)));
        shortCampaignInfo.rest = FundsAmount.fromLong(cursor.getLong(cursor.getColumnIndex(REST)));
        shortCampaignInfo.sumAvailableForTransfer = FundsAmount.fromLong(
                cursor.getLong(cursor.getColumnIndex(SUM_AVAILABLE_FOR_TRANSFER)));
        shortCampaignInfo.status = cursor.getString(cursor.getColumnIndex(STATUS));
        shortCampaignInfo.statusShow =
                YesNo.safetyValueOf(cursor.getString(cursor.getColumnIndex(STATUS_SHOW)));
        shortCampaignInfo.statusArchive =
                YesNoPending.safetyValueOf(cursor.getString(cursor.getColumnIndex(STATUS_ARCHIVE)));
        shortCampaignInfo.statusModerate =
                YesNoNewPending.safetyValueOf(cursor.getString(cursor.getColumnIndex(STATUS_MODERATE)));
        shortCampaignInfo.agencyName = cursor.getString(cursor.getColumnIndex(AGENCY_NAME));
        shortCampaignInfo.campaignCurrency = cursor.getString(cursor.getColumnIndex(CAMPAIGN_CURRENCY));
        shortCampaignInfo.lastViewTimestamp =
                cursor.getLong(cursor.getColumnIndex(LAST_VIEW_TIMESTAMP));
        shortCampaignInfo.isImportant = cursor.getInt(cursor.getColumnIndex(IS_FAVORITE)) == 1;
        // A stored ordinal outside CampaignType.values() throws ArrayIndexOutOfBoundsException.
        shortCampaignInfo.campaignType =
                CampaignType.values()[getInt(cursor, CAMPAIGN_TYPE)];
        // Parses the JSON written by mapContentValues back into a DailyBudget.
        shortCampaignInfo.dailyBudget =
                mGson.fromJson(getString(cursor, DAILY_BUDGET), DailyBudget.class);

        return shortCampaignInfo;
    }
}
