/*
 * One row of a statistics report. It holds a map from metric column to number, filled through put,
 * alongside section data: a criteria string, an extra string and a numeric id that uses
 * SECTION_ID_EMPTY for none. It also holds a timestamp, a nullable database id and the report's
 * UUID. isAbleToGlueTogetherWith tests whether two rows match, and gluedTogetherWith merges them
 * into a new row using each column's aggregate. isInOneSectionWith groups rows by section. Rows
 * travel through Parcel in a fixed field order.
 */
package ru.yandex.direct.domain.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ru.yandex.direct.domain.HasId;
import ru.yandex.direct.util.ParcelHelper;
import ru.yandex.direct.util.singletones.Utils;

public class ReportRow implements HasId<Long>, Iterable<ReportMetricsColumn>, Serializable, Parcelable {
    /**
     * Reserved to mean the row has no section id. ReportSectionIdColumn writes it when the report
     * text is "--".
     */
    public static final long SECTION_ID_EMPTY = Long.MAX_VALUE;

    public static final Creator<ReportRow> CREATOR = new Creator<ReportRow>() {
        @Override
        public ReportRow createFromParcel(Parcel in) {
            return new ReportRow(in);
        }

        @Override
        public ReportRow[] newArray(int size) {
            return new ReportRow[size];
        }
    };

    @NonNull
    private final Map<ReportMetricsColumn, Serializable> mRowValues;

    @Nullable
    private String mSectionCriteria;

    @Nullable
    private String mSectionCriteriaExtra;

    private long mSectionCriteriaId;

    @Nullable
    private Long mRowId;

    @Nullable
    private Date mTimestamp;

    @NonNull
    private final UUID mReportUuid;

    @NonNull
    public static ReportRow empty() {
        // A fresh random UUID, so the row is tied to no existing report.
        return empty(UUID.randomUUID());
    }

    @NonNull
    public static ReportRow empty(@NonNull UUID reportUuid) {
        return new ReportRow(reportUuid);
    }

    public ReportRow(@NonNull UUID reportUuid) {
        mRowValues = new HashMap<>();
        mReportUuid = reportUuid;
        mSectionCriteriaId = SECTION_ID_EMPTY;
    }

    @NonNull
    public UUID getReportUuid() {
        return mReportUuid;
    }

    @Nullable
    public String getSectionCriteria() {
        return mSectionCriteria;
    }

    @Nullable
    public String getSectionCriteriaExtra() {
        return mSectionCriteriaExtra;
    }

    public long getSectionCriteriaId() {
        return mSectionCriteriaId;
    }

    @Nullable
    public Date getTimestamp() {
        return mTimestamp;
    }

    /**
     * The cast is unchecked. put checks the value's class against column.getType(), but values
     * read back from a Parcel are not checked. Returns null for an absent column and also for a
     * stored null.
     */
    @Nullable
    public <T extends Number> T get(@NonNull ReportMetricsColumn<T> column) {
        //noinspection unchecked
        return (T) mRowValues.get(column);
    }

    @NonNull
    public <T extends Number> T getOrZero(@NonNull ReportMetricsColumn<T> column) {
        final Number value = get(column);
        // The default comes from the column. For example, an absent LongMetrics gives 0L.
        return value == null ? column.getDefaultValue() : (T) value;
    }

    public boolean hasSectionCriteriaId() {
        return mSectionCriteriaId != SECTION_ID_EMPTY;
    }

    private boolean hasSectionCriteria() {
        // The text "--" counts as no criteria, the same as null.
        return mSectionCriteria != null && (!"--".equals(mSectionCriteria));
    }

    private boolean isSectionEmpty() {
        return !hasSectionCriteria() && !hasSectionCriteriaId();
    }

    public void setSectionCriteria(@Nullable String sectionCriteria) {
        mSectionCriteria = sectionCriteria;
    }

    public void setSectionCriteriaExtra(@Nullable String sectionCriteriaExtra) {
        mSectionCriteriaExtra = sectionCriteriaExtra;
    }

    public void setSectionCriteriaId(long sectionCriteriaId) {
        mSectionCriteriaId = sectionCriteriaId;
    }

    public void setTimestamp(@Nullable Date timestamp) {
        mTimestamp = timestamp;
    }

    @NonNull
    @Override
    public Iterator<ReportMetricsColumn> iterator() {
        // Yields every column key, including those mapped to null, in HashMap's unspecified order.
        return mRowValues.keySet().iterator();
    }

    @Override
    @Nullable
    public Long getId() {
        return mRowId;
    }

    public void setId(@Nullable Long rowId) {
        mRowId = rowId;
    }

    /**
     * The value's class must be assignable to the column's type,
     * otherwise an exception is thrown.
     */
    public <T extends Number> void put(@NonNull ReportMetricsColumn<T> column, @Nullable T value) {
        // A null value skips the check. A Double given to a LongMetrics column throws, because
        // Long is not assignable from Double.
        if (value != null && !column.getType().isAssignableFrom(value.getClass())) {
            throw new IllegalArgumentException(String.format(
                    "Expected %s to be assignable from value's class, but got %s.",
                    column.getType().getSimpleName(), value.getClass().getSimpleName()));
        }
        mRowValues.put(column, value);
    }

    public boolean has(@NonNull ReportMetricsColumn column) {
        return mRowValues.get(column) != null;
    }

    @NonNull
    public ReportRow gluedTogetherWith(@NonNull ReportRow other) {
        // Section data and timestamp come only from this row, and the row id is not copied, so it
        // is null. Call isAbleToGlueTogetherWith first so that other's matching data is not lost.
        final ReportRow result = new ReportRow(mReportUuid);
        result.setSectionCriteria(mSectionCriteria);
        result.setSectionCriteriaId(mSectionCriteriaId);
        result.setSectionCriteriaExtra(mSectionCriteriaExtra);
        result.setTimestamp(mTimestamp);

        final Set<ReportMetricsColumn> keys = new HashSet<>();
        keys.addAll(mRowValues.keySet());
        // Every column on either side is merged. For example, clicks 3 plus clicks 4, with cost
        // 1.5 present only in other, gives clicks 7 and cost 1.5.
        keys.addAll(other.mRowValues.keySet());

        for (final ReportMetricsColumn column : keys) {
            // aggregate returns null when summing throws, and put then stores that null as the
            // column's value.
            result.put(column, column.aggregate(this, other));
        }

        return result;
    }

    /**
     * Reports whether report rows have same section data and timestamp.
     *
     * @param other report row to check against
     * @return true if rows can be put together by adding up numeric values to one row
     */
    public boolean isAbleToGlueTogetherWith(@NonNull ReportRow other) {
        // The ids must be exactly equal, so two rows that both have SECTION_ID_EMPTY match on id.
        return mSectionCriteriaId == other.mSectionCriteriaId
                && Utils.equals(mSectionCriteria, other.mSectionCriteria)
                && Utils.equals(mSectionCriteriaExtra, other.mSectionCriteriaExtra)
                && Utils.equals(mTimestamp, other.mTimestamp);
    }

    /**
     * Reports whether report rows have same section names.
     *
     * @param other report row to check against
     * @return true if two rows have same section name and id data
     */
    public boolean isInOneSectionWith(@Nullable ReportRow other) {
        // A row with neither criteria nor id is in no section, not even together with another
        // empty row.
        if (other == null || isSectionEmpty() || other.isSectionEmpty()) {
            return false;
        }

        // The extra strings are always compared, but the id and the criteria are each compared
        // only when at least one row has them. For example, two rows with id 5 and no criteria on
        // either side match if their extras match.
        boolean result = Utils.equals(mSectionCriteriaExtra, other.mSectionCriteriaExtra);
        if (hasSectionCriteriaId() || other.hasSectionCriteriaId()) {
            result = result && mSectionCriteriaId == other.mSectionCriteriaId;
        }

        if (hasSectionCriteria() || other.hasSectionCriteria()) {
            result = result && Utils.equals(mSectionCriteria, other.mSectionCriteria);
        }

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "{id=" + mRowId + ", from=" + mTimestamp + ", section=" + mSectionCriteria + ", columns=" + mRowValues.size() + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        final ParcelHelper helper = new ParcelHelper(dest);
        helper.writeNullableLong(mRowId);
        // The map is written with Parcel.writeMap, so its column keys and Number values must be
        // types Parcel can write, such as Serializable ones.
        dest.writeMap(mRowValues);
        helper.writeNullableLong(mTimestamp == null ? null : mTimestamp.getTime());
        dest.writeString(mSectionCriteria);
        dest.writeString(mSectionCriteriaExtra);
        dest.writeLong(mSectionCriteriaId);
        // The UUID is written as two longs, most significant first. The reading constructor must
        // take them in that same order.
        dest.writeLong(mReportUuid.getMostSignificantBits());
        dest.writeLong(mReportUuid.getLeastSignificantBits());
    }

    /**
     * Fields are read back in exactly the order writeToParcel writes them; changing one order
     * without the other corrupts every field that follows.
     */
    private ReportRow(@NonNull Parcel in) {
        final ParcelHelper helper = new ParcelHelper(in);
        mRowId = helper.readNullableLong();

        //noinspection unchecked
        mRowValues = in.readHashMap(getClass().getClassLoader());

        final Long timeStamp = helper.readNullableLong();
        mTimestamp = timeStamp == null ? null : new Date(timeStamp);
        mSectionCriteria = in.readString();
        mSectionCriteriaExtra = in.readString();
        mSectionCriteriaId = in.readLong();
        final long mostSigBits = in.readLong();
        final long leastSigBits = in.readLong();
        mReportUuid = new UUID(mostSigBits, leastSigBits);
    }
}
