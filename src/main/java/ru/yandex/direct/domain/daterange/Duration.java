/*
 * Wraps a signed length in milliseconds for date arithmetic. The unit constants are built from one
 * millisecond upward, and the unit factories scale them with multiply. Every operation returns a
 * new instance and leaves the original unchanged. Nothing checks for overflow.
 */
package ru.yandex.direct.domain.daterange;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class Duration {

    /**
     * Static fields initialize top to bottom and each constant uses the one above it, so this
     * order must be kept.
     */
    private static final Duration MILLISECOND = millis(1);
    private static final Duration SECOND = MILLISECOND.multiply(1000);
    private static final Duration MINUTE = SECOND.multiply(60);
    private static final Duration HOUR = MINUTE.multiply(60);
    private static final Duration DAY = HOUR.multiply(24);

    private final long mDurationMillis;

    private Duration(long durationMillis) {
        mDurationMillis = durationMillis;
    }

    @NonNull
    public static Duration between(long startMillis, long endMillis) {
        return new Duration(endMillis - startMillis);
    }

    @NonNull
    public static Duration between(@NonNull Date start, @NonNull Date end) {
        return new Duration(end.getTime() - start.getTime());
    }

    @NonNull
    public static Duration days(int days) {
        return DAY.multiply(days);
    }

    @NonNull
    public static Duration hours(int hours) {
        return HOUR.multiply(hours);
    }

    @NonNull
    public static Duration millis(long millis) {
        return new Duration(millis);
    }

    @NonNull
    public static Duration minutes(int minutes) {
        return MINUTE.multiply(minutes);
    }

    @NonNull
    public static Duration seconds(int seconds) {
        return SECOND.multiply(seconds);
    }

    @NonNull
    public Duration add(@NonNull Duration other) {
        return new Duration(mDurationMillis + other.mDurationMillis);
    }

    @NonNull
    public Date addTo(@NonNull Date date) {
        return new Date(date.getTime() + mDurationMillis);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equal exactly when the millisecond counts match.
        return this == obj || obj instanceof Duration && ((Duration) obj).mDurationMillis == mDurationMillis;
    }

    public int getDays() {
        // Division truncates toward zero: 36 hours gives 1 day and minus 36 hours gives -1.
        return (int) (mDurationMillis / DAY.mDurationMillis);
    }

    public long getMillis() {
        return mDurationMillis;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the millis, as Long.hashCode does.
        return (int) (mDurationMillis ^ (mDurationMillis >>> 32));
    }

    public boolean isLongerThan(@NonNull Duration other) {
        return mDurationMillis > other.mDurationMillis;
    }

    public boolean isNegative() {
        return mDurationMillis < 0;
    }

    public boolean isShorterThan(@NonNull Duration other) {
        return mDurationMillis < other.mDurationMillis;
    }

    @NonNull
    public Duration multiply(int factor) {
        // A long times an int, so days(365) gives 31,536,000,000 ms; nothing guards against
        // overflow.
        return new Duration(mDurationMillis * factor);
    }

    @NonNull
    public Date subtractFrom(@NonNull Date date) {
        // Subtracts exact milliseconds, not calendar days, so across a daylight-saving change the
        // local time of day shifts by the offset change.
        return new Date(date.getTime() - mDurationMillis);
    }

    @NonNull
    @Override
    public String toString() {
        return "{Duration of " + mDurationMillis + "ms}";
    }
}
