/*
 * Converts one entity into the ContentValues for inserting its row.
 */
package ru.yandex.direct.db;

import android.content.ContentValues;

import androidx.annotation.NonNull;

public interface ContentValuesMapper<T> {
    @NonNull
    ContentValues mapContentValues(@NonNull T t);
}
