/*
 * Maps Changes records to rows of the Changes table and back: the type as its enum name, the check
 * time as epoch milliseconds, and an auto-incremented _id. mapContentValues leaves _id out so
 * SQLite assigns it on insert, and mapRow reads it back into the record.
 */
package ru.yandex.direct.db.changes;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Date;

import ru.yandex.direct.db.AbstractMapper;
import ru.yandex.direct.db.Description;
import ru.yandex.direct.domain.Changes;

import com.google.gson.Gson;

public class ChangesMapper extends AbstractMapper<Changes> {
    public static final String ID = "_id";
    /* package */ static final String LAST_CHECK_TIMESTAMP = "modifiedTimestamp";
    /* package */ static final String TYPE = "type";

    public ChangesMapper(@NonNull Gson gson) {
        super(gson);
    }

    @NonNull
    @Override
    public String getPrimaryKeyColumn() {
        return ID;
    }

    @Override
    public void initDescription(@NonNull Description description) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so each reinsertion by
        // ChangesDao gets a new, larger _id.
        description.columns.put(ID, "INTEGER primary key AUTOINCREMENT");
        description.columns.put(TYPE, "TEXT");
        description.columns.put(LAST_CHECK_TIMESTAMP, "INTEGER");
    }

    @Override
    @NonNull
    public ContentValues mapContentValues(@NonNull final Changes changes) {
        ContentValues cv = new ContentValues();
        cv.put(TYPE, changes.getType().name());
        // getTime gives milliseconds since the epoch; type and lastCheckTimestamp must both be
        // non-null.
        cv.put(LAST_CHECK_TIMESTAMP, changes.getLastCheckTimestamp().getTime());
        return cv;
    }

    @Override
    @NonNull
    public Changes mapRow(@NonNull final Cursor cursor) {
        final long id = getLong(cursor, ID);
        final Date lastCheckTimestamp = new Date(getLong(cursor, LAST_CHECK_TIMESTAMP));
        // valueOf throws IllegalArgumentException for a stored name no longer in Changes.Type and
        // NullPointerException for a NULL type, so renaming a constant breaks reading older rows.
        final Changes.Type type = Changes.Type.valueOf(getString(cursor, TYPE));
        return new Changes(id, type, lastCheckTimestamp);
    }
}
