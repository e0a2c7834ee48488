/*
 * Holds the optional timestamp sent to the server's dictionary check, created only through the two
 * static factories.
 */
package ru.yandex.direct.repository.changes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class ChangesRemoteQuery {
    @Nullable
    private final Date mTimestamp;

    private ChangesRemoteQuery(@Nullable Date timestamp) {
        mTimestamp = timestamp;
    }

    public static ChangesRemoteQuery withTimestamp(@NonNull Date timestamp) {
        return new ChangesRemoteQuery(timestamp);
    }

    public static ChangesRemoteQuery withEmptyTimestamp() {
        // A null timestamp is passed unchanged into the CheckDictionaries request.
        return new ChangesRemoteQuery(null);
    }

    @Nullable
    public Date getTimestamp() {
        return mTimestamp;
    }
}
