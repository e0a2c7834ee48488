/*
 * Exposes a database Cursor as a List that maps rows on demand. size is the cursor's row count,
 * and get moves the single shared cursor to the index before handing it to the mapper. Because of
 * that, calls to get must not interleave across threads, and the list is usable only until close
 * closes the cursor.
 */
package ru.yandex.direct.util;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.AbstractList;

import ru.yandex.direct.db.event.SimpleRowMapper;

public class CursorList<T> extends AbstractList<T> implements CloseableList<T> {

    @NonNull
    private final SimpleRowMapper<T> mMapper;
    @NonNull
    private final Cursor mCursor;

    public CursorList(@NonNull Cursor cursor, @NonNull SimpleRowMapper<T> mapper) {
        mCursor = cursor;
        mMapper = mapper;
    }

    @Override
    public T get(int index) {
        mCursor.moveToPosition(index);

        return mMapper.mapRow(mCursor);
    }

    @Override
    public void close() {
        mCursor.close();
    }

    @Override
    public boolean isClosed() {
        return mCursor.isClosed();
    }

    @Override
    public int size() {
        return mCursor.getCount();
    }
}
