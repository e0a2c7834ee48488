/*
 * Base for entity mappers: the table Description is built once in the constructor, and cursor
 * columns are read by name for SimpleRowMapper, while subclasses also implement
 * ContentValuesMapper for writes.
 */
package ru.yandex.direct.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.db.event.SimpleRowMapper;

import com.google.gson.Gson;

public abstract class AbstractMapper<T> implements SimpleRowMapper<T>, ContentValuesMapper<T> {
    @NonNull
    private final Description mDescription;
    @NonNull
    protected final Gson mGson;

    public AbstractMapper(@NonNull Gson jsonConverter) {
        // mGson is set before initDescription runs so the subclass can use it there.
        // initDescription runs before the subclass's own field initializers.
        this.mGson = jsonConverter;
        this.mDescription = new Description();
        initDescription(mDescription);
    }

    @NonNull
    public Description getDescription() {
        return this.mDescription;
    }

    public abstract void initDescription(@NonNull Description description);

    /**
     * Each getter looks the column up by name; the column must be in the cursor's projection,
     * because getColumnIndex returns -1 otherwise.
     */
    public int getInt(@NonNull Cursor cursor, @NonNull String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    public long getLong(@NonNull Cursor cursor, @NonNull String columnName) {
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }

    public boolean getBoolean(@NonNull Cursor cursor, @NonNull String columnName) {
        // Booleans are stored as integers: any value above 0 is true, and 0 or a negative value is
        // false.
        return cursor.getInt(cursor.getColumnIndex(columnName)) > 0;
    }

    @Nullable
    public String getString(@NonNull Cursor cursor, @NonNull String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    public float getFloat(@NonNull Cursor cursor, @NonNull String columnName) {
        return cursor.getFloat(cursor.getColumnIndex(columnName));
    }

    public double getDouble(@NonNull Cursor cursor, @NonNull String columnName) {
        return cursor.getDouble(cursor.getColumnIndex(columnName));
    }

    @NonNull
    public abstract String getPrimaryKeyColumn();
}
