/*
 * Reads and updates cached LightWeightEvent rows in the EventsLogItem table through EventMapper.
 * Every read orders rows by Timestamp descending, so the newest events come first. A read can also
 * be filtered to one campaign or reduced to the most recent event. Status and timestamp updates
 * share one helper, which writes a single column for every cache id of every event inside one
 * DbHelper transaction.
 */
package ru.yandex.direct.db.event;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.direct.db.AbstractDao;
import ru.yandex.direct.db.DbHelper;
import ru.yandex.direct.db.WhereClause;
import ru.yandex.direct.domain.events.LightWeightEvent;
import ru.yandex.direct.util.functional.Converter;

import com.google.gson.Gson;

public class EventDao extends AbstractDao<Long, LightWeightEvent> {

    private static final String TABLE_NAME = "EventsLogItem";
    private static final String ORDER_BY_TIMESTAMP_DESC = "Timestamp DESC";

    public EventDao(@NonNull DbHelper dbHelper, @NonNull Gson jsonConverter) {
        super(dbHelper, new EventMapper(jsonConverter));
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public void updateStatus(@NonNull List<LightWeightEvent> events) {
        updateColumn(events, EventMapper.EVENT_STATUS, EventDao::getEventStatusName);
    }

    public void updateTimestamp(@NonNull List<LightWeightEvent> events) {
        updateColumn(events, EventMapper.TIMESTAMP, EventDao::getTimestamp);
    }

    @NonNull
    public List<LightWeightEvent> getAllEventsOrdered() {
        return getAll(ORDER_BY_TIMESTAMP_DESC, null, null);
    }

    @NonNull
    public List<LightWeightEvent> getCampaignEventsOrdered(long campaignId) {
        return getAll(
                ORDER_BY_TIMESTAMP_DESC,
                WhereClause.builder()
                        .where(EventMapper.CAMPAIGN_ID).isEqualTo(String.valueOf(campaignId))
                        .build());
    }

    @Nullable
    public LightWeightEvent getMostRecentEvent() {
        // Because of the descending order, the first element is the newest event; an empty table
        // gives an empty list and so null.
        final List<LightWeightEvent> eventList = getAll(ORDER_BY_TIMESTAMP_DESC, "1", null);
        if (!eventList.isEmpty()) {
            return eventList.get(0);
        }

        return null;
    }

    /**
     * One event can carry several cache ids, and each gets its own update matched on CacheId, all
     * inside doInTransaction. The same ContentValues is reused, with the column overwritten by the
     * converted value before every update.
     */
    private void updateColumn(@NonNull List<LightWeightEvent> events,
                              @NonNull String column,
                              @NonNull Converter<LightWeightEvent, String> converter) {

        final ContentValues values = new ContentValues();

        dbHelper.doInTransaction(database -> {
            for (LightWeightEvent event : events) {
                for (Long id : event.cacheId) {
                    values.put(column, converter.convert(event));
                    update(values, "CacheId = ?", String.valueOf(id));
                }
            }
        });
    }

    public static String getEventStatusName(LightWeightEvent event) {
        return event.eventStatus.name();
    }

    public static String getTimestamp(LightWeightEvent event) {
        return event.timestamp;
    }
}
