/*
 * Immutable value holding the start, end and currency of a remote events request, which
 * EventsRemoteRepository.fetch formats into API parameters.
 */
package ru.yandex.direct.repository.events;

import androidx.annotation.NonNull;

import java.util.Date;

import ru.yandex.direct.util.singletones.Utils;

/**
 * Query for loading events from Events API
 */
public class EventsQuery {
    @NonNull
    private final Date mTimestampFrom;
    @NonNull
    private final Date mTimestampTo;
    @NonNull
    private final String mCurrency;

    public EventsQuery(@NonNull Date timestampFrom, @NonNull Date timestampTo, @NonNull String currency) {
        mTimestampFrom = timestampFrom;
        mTimestampTo = timestampTo;
        mCurrency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        EventsQuery that = (EventsQuery) o;
        // Equality ignores mTimestampTo: queries with the same start and currency but different
        // ends count as equal.
        return mTimestampFrom.equals(that.mTimestampFrom) && mCurrency.equals(that.mCurrency);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping equal queries at equal hash codes.
        return Utils.hash(mTimestampFrom, mCurrency);
    }

    @NonNull
    public String getCurrency() {
        return mCurrency;
    }

    @NonNull
    public Date getTimestampFrom() {
        return mTimestampFrom;
    }

    @NonNull
    public Date getTimestampTo() {
        return mTimestampTo;
    }
}
