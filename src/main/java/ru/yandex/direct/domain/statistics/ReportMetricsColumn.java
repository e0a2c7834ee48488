/*
 * Numeric report columns typed by a Number class. Each column parses its report fields into a
 * ReportRow value, where the text "--" means no value. Columns store values in SQL through
 * ContentValues and Cursor, writing a sentinel for a missing value and skipping that sentinel when
 * reading back. They also sum two rows' values when rows are merged. The nested classes cover
 * one-field long and double metrics, currency metrics scaled down by a million, and values
 * computed from several fields.
 */
package ru.yandex.direct.domain.statistics;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.direct.util.singletones.NumberUtils;
import ru.yandex.direct.web.report.request.FieldEnum;

public abstract class ReportMetricsColumn<TNumber extends Number> implements ReportColumn, Serializable {
    /**
     * The runtime class of this column's values. ReportRow.put checks every non-null value against
     * it, and the nested equals and hashCode methods include it.
     */
    @NonNull
    private final Class<TNumber> mType;

    /**
     * Being private, this constructor can only be called by the nested classes below, so they are
     * the only possible subclasses.
     */
    private ReportMetricsColumn(@NonNull Class<TNumber> type) {
        mType = type;
    }

    /**
     * A one-field integer metric. A malformed number string makes Long.parseLong throw a
     * NumberFormatException out of putValues, and the row is left unchanged.
     */
    public static class LongMetrics extends SingleFieldColumn<Long> {
        public LongMetrics(@NonNull FieldEnum field) {
            super(Long.class, field);
        }

        @NonNull
        @Override
        public Long parseValueSafely(@NonNull String value) {
            return Long.parseLong(value);
        }

        @NonNull
        @Override
        public String getSqlType() {
            return "INTEGER";
        }

        @Override
        public void put(@NonNull ReportRow row, @NonNull ContentValues cv, @NonNull String key) {
            final Long value = row.get(this);
            // Long.MIN_VALUE is written for a missing value, and read turns it back into an absent
            // value. That makes Long.MIN_VALUE reserved: a stored real value equal to it would
            // read back as missing.
            cv.put(key, value == null ? Long.MIN_VALUE : value);
        }

        @Override
        public void read(@NonNull Cursor cursor, int index, @NonNull ReportRow row) {
            final long value = cursor.getLong(index);
            if (value != Long.MIN_VALUE) {
                row.put(this, value);
            }
        }

        @NonNull
        @Override
        public Long aggregateSafely(@NonNull ReportRow left, @NonNull ReportRow right) {
            // When called through aggregate, both values are non-null. The sum follows Java long
            // arithmetic, so it wraps on overflow.
            return left.get(this) + right.get(this);
        }

        @NonNull
        @Override
        public Long getDefaultValue() {
            return 0L;
        }
    }

    /**
     * A one-field floating-point metric, stored as a SQL DOUBLE with NEGATIVE_INFINITY reserved to
     * mean a missing value.
     */
    public static class DoubleMetrics extends SingleFieldColumn<Double> {
        public DoubleMetrics(@NonNull FieldEnum field) {
            super(Double.class, field);
        }

        @NonNull
        @Override
        public Double parseValueSafely(@NonNull String value) {
            return Double.parseDouble(value);
        }

        @NonNull
        @Override
        public String getSqlType() {
            return "DOUBLE";
        }

        @Override
        public void put(@NonNull ReportRow row, @NonNull ContentValues cv, @NonNull String key) {
            final Double value = row.get(this);
            cv.put(key, value == null ? Double.NEGATIVE_INFINITY : value);
        }

        @Override
        public void read(@NonNull Cursor cursor, int index, @NonNull ReportRow row) {
            final double value = cursor.getDouble(index);
            if (value != Double.NEGATIVE_INFINITY) {
                row.put(this, value);
            }
        }

        @NonNull
        @Override
        public Double aggregateSafely(@NonNull ReportRow left, @NonNull ReportRow right) {
            // Both values are unboxed to primitives. Through aggregate both are non-null, so the
            // unboxing does not throw.
            final double leftOne = left.get(this);
            final double rightOne = right.get(this);

            return leftOne + rightOne;
        }

        @NonNull
        @Override
        public Double getDefaultValue() {
            return 0d;
        }
    }

    /**
     * A double value computed by calculateValue from several report fields. Equality is based on
     * the field list and the type.
     */
    public static abstract class MultiFieldColumn extends ReportMetricsColumn<Double> {
        @NonNull
        private final FieldEnum[] mFieldEnum;

        public MultiFieldColumn(@NonNull FieldEnum... field) {
            super(Double.class);
            mFieldEnum = field;
        }

        @Override
        public void putValues(@NonNull ReportRow row, @NonNull Map<FieldEnum, String> valuesByField) {
            final Map<FieldEnum, Double> doubleMap = new HashMap<>();
            // Every field is parsed before anything is computed. If any field is "--" the method
            // returns at once, leaving the row's earlier value for this column in place. For
            // example, {a: "10", b: "--"} stores nothing. A non-numeric string throws before the
            // row is touched.
            for (final FieldEnum fieldEnum : valuesByField.keySet()) {
                if ("--".equals(valuesByField.get(fieldEnum))) {
                    return;
                }
                doubleMap.put(fieldEnum, Double.parseDouble(valuesByField.get(fieldEnum)));
            }


            final double value = calculateValue(doubleMap);
            // A result that NumberUtils.isFinite rejects is not stored, so the row keeps no value
            // for this column.
            if (NumberUtils.isFinite(value)) {
                row.put(this, value);
            }
        }

        public abstract double calculateValue(@NonNull Map<FieldEnum, Double> fields);

        @Override
        @NonNull
        public FieldEnum[] getFieldsForReport() {
            return mFieldEnum;
        }

        @Override
        @NonNull
        public String getSqlType() {
            return "DOUBLE";
        }

        @Override
        public void put(@NonNull ReportRow row, @NonNull ContentValues cv, @NonNull String key) {
            final Double value = row.get(this);
            cv.put(key, value == null ? Double.NEGATIVE_INFINITY : value);
        }

        @Override
        public void read(@NonNull Cursor cursor, int index, @NonNull ReportRow row) {
            final double value = cursor.getDouble(index);
            if (value != Double.NEGATIVE_INFINITY) {
                row.put(this, value);
            }
        }

        @NonNull
        @Override
        public Double getDefaultValue() {
            return 0d;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof MultiFieldColumn)) {
                return false;
            }

            final MultiFieldColumn that = (MultiFieldColumn) other;
            // Field order matters because Arrays.equals compares the arrays element by element.
            // Two subclasses with the same fields and type are equal even if their calculateValue
            // differs, so they would share one key in ReportRow's value map.
            return Arrays.equals(mFieldEnum, that.mFieldEnum) && getType().equals(that.getType());
        }

        @Override
        public int hashCode() {
            return 31 * getType().hashCode() + Arrays.hashCode(mFieldEnum);
        }
    }

    /**
     * A metric read from exactly one report field, with the parsing left to parseValueSafely.
     */
    public static abstract class SingleFieldColumn<T extends Number> extends ReportMetricsColumn<T> {
        @NonNull
        public abstract T parseValueSafely(@NonNull String value);

        @NonNull
        private final FieldEnum mField;

        private SingleFieldColumn(@NonNull Class<T> type, @NonNull FieldEnum field) {
            super(type);
            mField = field;
        }

        @NonNull
        @Override
        public final FieldEnum[] getFieldsForReport() {
            // A new one-element array is built on each call, so callers cannot change mField
            // through it.
            return new FieldEnum[] { mField };
        }

        @Override
        public final void putValues(@NonNull ReportRow row, @NonNull Map<FieldEnum, String> valuesByField) {
            String value = valuesByField.get(mField);
            // A missing key means the caller did not supply this column's field, and that is
            // rejected. A "--" value, by contrast, is allowed and simply leaves the row unchanged.
            if (value == null)
                throw new IllegalArgumentException();
            if (!"--".equals(value)) {
                row.put(this, parseValueSafely(valuesByField.get(mField)));
            }
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof SingleFieldColumn)) {
                return false;
            }

            final SingleFieldColumn that = (SingleFieldColumn) other;
            // CurrencyMetrics and DoubleMetrics on the same field are equal here, since both have
            // type Double.class.
            return mField.equals(that.mField) && getType().equals(that.getType());
        }

        @Override
        public int hashCode() {
            // Uses the same two parts as equals, so equal columns always hash the same.
            return 17 * mField.hashCode() + getType().hashCode();
        }
    }

    /**
     * A DoubleMetrics whose raw value is divided by one million; for example, "12500000" becomes
     * 12.5. Storage, reading and summing are inherited from DoubleMetrics.
     */
    public static class CurrencyMetrics extends DoubleMetrics {
        public CurrencyMetrics(@NonNull FieldEnum field) {
            super(field);
        }

        @NonNull
        @Override
        public Double parseValueSafely(@NonNull String value) {
            final double basicTenValue = 1E06;
            return Double.parseDouble(value) / basicTenValue;
        }
    }

    @NonNull
    public final Class<TNumber> getType() {
        return mType;
    }

    @Nullable
    public TNumber aggregate(@NonNull ReportRow left, @NonNull ReportRow right) {
        // If one side has no value, the other side's value is returned unchanged; if both lack
        // one, the result is null. For example, left 3 and right absent gives 3. Otherwise the
        // values are summed by aggregateSafely, and any Throwable from it yields null.
        if (left.get(this) == null) {
            return right.get(this);
        } else if (right.get(this) == null) {
            return left.get(this);
        }

        try {
            return aggregateSafely(left, right);
        } catch (Throwable ignored) {
            return null;
        }
    }

    @NonNull
    public abstract TNumber aggregateSafely(@NonNull ReportRow left, @NonNull ReportRow right);

    @NonNull
    public abstract String getSqlType();

    /**
     * Writes this column's value from row into cv under key, using the subclass sentinel when the
     * value is absent.
     */
    public abstract void put(@NonNull ReportRow row, @NonNull ContentValues cv, @NonNull String key);

    /**
     * Reads the value at index and puts it into row unless it equals the sentinel.
     */
    public abstract void read(@NonNull Cursor cursor, int index, @NonNull ReportRow row);

    @NonNull
    public abstract TNumber getDefaultValue();
}
