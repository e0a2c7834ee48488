/*
 * Records, for one kind of reference data (regions or time zones), when it was last checked, with
 * an optional id; makeRegion and makeTimeZones create such records with a null id.
 */
package ru.yandex.direct.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Changes implements HasId<Long> {

    /**
     * 365 days in milliseconds, that is 31,536,000,000.
     */
    public static final long YEAR_UPDATE_PERIOD_IN_MILLIS = TimeUnit.DAYS.toMillis(365L);

    @Nullable
    private final Long mId;
    @NonNull
    private final Type mType;
    /**
     * The Date passed in is stored as is and returned by the getter, so a caller that mutates it
     * afterwards changes this record too.
     */
    @NonNull
    private final Date mLastCheckTimestamp;

    public Changes(
            @Nullable Long id,
            @NonNull Type type,
            @NonNull Date lastCheckTimestamp
    ) {
        mId = id;
        mType = type;
        mLastCheckTimestamp = lastCheckTimestamp;
    }

    @Override
    @Nullable
    public Long getId() {
        return mId;
    }

    @NonNull
    public static Changes makeRegion(@NonNull Date date) {
        return new Changes(null, Type.REGIONS, date);
    }

    @NonNull
    public static Changes makeTimeZones(@NonNull Date date) {
        return new Changes(null, Type.TIME_ZONES, date);
    }

    @NonNull
    public Date getLastCheckTimestamp() {
        return mLastCheckTimestamp;
    }

    @NonNull
    public Type getType() {
        return mType;
    }

    @NonNull
    @Override
    public String toString() {
        return "Changes{" +
                "id=" + mId +
                ", type=" + mType +
                ", modifiedTimestamp=" + mLastCheckTimestamp +
                '}';
    }

    /**
     * Selects which data a record tracks; toString prints the constant name.
     */
    public enum Type {
        REGIONS,
        TIME_ZONES,
    }
}
