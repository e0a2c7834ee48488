/*
 * Converts LightWeightEvent objects to and from flat rows of the event cache, with one column per
 * field and no JSON copy. Writing rejects aggregated events and keeps only the first banner and
 * phrase id. Reading wraps those single ids back into lists and adds the row's CacheId to the
 * event's cacheId list, which EventDao's column updates later iterate. Enum fields are stored by
 * name and parsed back by name.
 */
package ru.yandex.direct.db.event;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.enums.EventStatus;
import ru.yandex.direct.domain.enums.EventType;
import ru.yandex.direct.domain.enums.ModerationResult;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.util.singletones.Utils;

import com.google.gson.Gson;

// класс конвертации объектов типа LightWeightEvent в интерфейс комуникации с sqlite
public class EventMapper extends AbstractMapper<LightWeightEvent> {

    public static final String CAMPAIGN_ID = "CampaignID";
    public static final String CACHE_ID = "CacheId";
    public static final String EVENT_STATUS = "EventStatus";
    public static final String TIMESTAMP = "Timestamp";
    private static final String ACCOUNT_ID = "AccountID";
    public static final String BANNER_ID = "BannerID";
    public static final String PHRASE_ID = "PhraseID";
    private static final String EVENT_TYPE = "EventType";
    private static final String TEXT_DESCRIPTION = "TextDescription";
    private static final String EVENT_NAME = "EventName";
    private static final String ATTRIBUTE_MODERATION_RESULT = "AttributeModerationResult";
    private static final String ATTRIBUTE_PAYED = "AttributePayed";
    private static final String ATTRIBUTE_CURRENCY = "AttributeCurrency";

    public EventMapper(@NonNull Gson jsonConverter) {
        super(jsonConverter);
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return TIMESTAMP;
    }

    @Override
    public void initDescription(@NonNull Description description) {
        // CacheId is INTEGER PRIMARY KEY and mapContentValues never puts it, so SQLite assigns it
        // on insert.
        description.columns.put(CACHE_ID, "INTEGER PRIMARY KEY");
        description.columns.put(ACCOUNT_ID, "INTEGER");
        description.columns.put(CAMPAIGN_ID, "INTEGER");
        description.columns.put(BANNER_ID, "INTEGER");
        description.columns.put(PHRASE_ID, "INTEGER");
        description.columns.put(TEXT_DESCRIPTION, "TEXT");
        description.columns.put(EVENT_TYPE, "TEXT");
        description.columns.put(TIMESTAMP, "TEXT");
        description.columns.put(EVENT_NAME, "TEXT");
        description.columns.put(ATTRIBUTE_MODERATION_RESULT, "TEXT");
        description.columns.put(ATTRIBUTE_PAYED, "REAL");
        description.columns.put(ATTRIBUTE_CURRENCY, "TEXT");
        description.columns.put(EVENT_STATUS, "TEXT");

        // Declares an index named TimestampEventIndex on the Timestamp column, which EventDao
        // orders by.
        description.indexes.put("TimestampEventIndex", TIMESTAMP);
    }

    @NonNull
    @Override
    public ContentValues mapContentValues(@NonNull LightWeightEvent lightWeightEvent) {
        // Aggregated events are refused with IllegalArgumentException before any values are built,
        // so only plain events are written by this mapper.
        if (lightWeightEvent.isAggregated()) {
            throw new IllegalArgumentException("Cannot save aggregated event in cache.");
        }

        ContentValues cv = new ContentValues();
        cv.put(ACCOUNT_ID, lightWeightEvent.accountID);
        cv.put(CAMPAIGN_ID, lightWeightEvent.campaignID);
        // Only the first id of each list is kept, because the row has one BannerID and one
        // PhraseID column; mapRow wraps the stored id back into a list.
        cv.put(BANNER_ID, Utils.unwrapFirstIdFromList(lightWeightEvent.bannerID));
        cv.put(PHRASE_ID, Utils.unwrapFirstIdFromList(lightWeightEvent.phraseID));
        // The safetyName helpers convert these enums to their stored names. EventStatus below uses
        // name() directly, so a null status throws NullPointerException there.
        cv.put(EVENT_TYPE, EventType.safetyName(lightWeightEvent.eventType));
        cv.put(TIMESTAMP, lightWeightEvent.timestamp);
        cv.put(EVENT_NAME, lightWeightEvent.eventName);
        cv.put(ATTRIBUTE_MODERATION_RESULT,
                ModerationResult.safetyName(lightWeightEvent.moderationResult));
        cv.put(ATTRIBUTE_CURRENCY, lightWeightEvent.currency);
        // The paid amount goes to a REAL column and is read back with getDouble.
        cv.put(ATTRIBUTE_PAYED, lightWeightEvent.payed);
        cv.put(TEXT_DESCRIPTION, lightWeightEvent.textDescription);
        cv.put(EVENT_STATUS, lightWeightEvent.eventStatus.name());

        return cv;
    }

    @NonNull
    @Override
    public LightWeightEvent mapRow(@NonNull Cursor c) {
        LightWeightEvent lightWeightEvent = new LightWeightEvent();

        // A freshly read event gets exactly one cache id, taken from this row's CacheId.
        lightWeightEvent.cacheId.add(getLong(c, CACHE_ID));
        lightWeightEvent.accountID =  getLong(c, ACCOUNT_ID);
        lightWeightEvent.campaignID = getLong(c, CAMPAIGN_ID);
        lightWeightEvent.bannerID = Utils.wrapIdIntoList(getLong(c, BANNER_ID));
        lightWeightEvent.phraseID = Utils.wrapIdIntoList(getLong(c, PHRASE_ID));
        lightWeightEvent.eventType = EventType.safetyValueOf(getString(c, EVENT_TYPE));
        lightWeightEvent.timestamp = getString(c, TIMESTAMP);
        lightWeightEvent.eventName = getString(c, EVENT_NAME);
        lightWeightEvent.moderationResult =
                ModerationResult.safetyValueOf(getString(c, ATTRIBUTE_MODERATION_RESULT));
        lightWeightEvent.currency = getString(c, ATTRIBUTE_CURRENCY);
        lightWeightEvent.payed = getDouble(c, ATTRIBUTE_PAYED);
        lightWeightEvent.textDescription = getString(c, TEXT_DESCRIPTION);
        // EventType and ModerationResult are parsed through safetyValueOf. EventStatus uses
        // valueOf, which throws IllegalArgumentException for a stored name that is not an
        // EventStatus constant.
        lightWeightEvent.eventStatus = EventStatus.valueOf(getString(c, EVENT_STATUS));

        return lightWeightEvent;
    }
}
