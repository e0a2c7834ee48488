/*
 * Declares a single method that turns the cursor's current row into a non-null T.
 */
package ru.yandex.direct.db.event;

import android.database.Cursor;

import androidx.annotation.NonNull;

public interface SimpleRowMapper<T> {

    @NonNull
    T mapRow(@NonNull Cursor c);
}
