/*
 * Represents money as a fixed-point long counting millionths of a unit, so 12.5 is stored as
 * 12,500,000, and does comparisons, arithmetic and cent rounding on that long. Every operation
 * returns a new instance, and equality, hashing and ordering all use only the stored long. The
 * same long is what Gson reads and writes under the key Amount and what goes into a Parcel.
 */
package ru.yandex.direct.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class FundsAmount implements Parcelable, Comparable<FundsAmount> {
    /**
     * Stored units per whole unit; LONG_TO_FLOAT_RATIO is its inverse, used to convert back to
     * double.
     */
    private static final long FLOAT_TO_LONG_RATIO = 1_000_000;
    private static final double LONG_TO_FLOAT_RATIO = 1d / FLOAT_TO_LONG_RATIO;

    private static final double CENTS_IN_ONE_UNIT = 100d;
    // One cent in stored units (10,000), so rounding to cents stays in whole longs.
    private static final long ONE_CENT = FLOAT_TO_LONG_RATIO / (long) CENTS_IN_ONE_UNIT;

    private static final FundsAmount ZERO = new FundsAmount(0);

    @NonNull
    public static FundsAmount parse(@NonNull String value) {
        // Commas become dots, so "12,5" parses like "12.5"; text that Double.parseDouble rejects
        // throws NumberFormatException.
        return fromDouble(Double.parseDouble(value.replaceAll(",", ".")));
    }

    @SerializedName("Amount")
    private final long amount;

    @Override
    public int compareTo(@NonNull FundsAmount another) {
        return Long.compare(amount, another.amount);
    }

    private FundsAmount(@NonNull Parcel reader) {
        amount = reader.readLong();
    }

    @NonNull
    public static FundsAmount fromDouble(double amount) {
        // The cast truncates toward zero, so 0.0000019 becomes 1 stored unit, not 2.
        return new FundsAmount((long) (amount * FLOAT_TO_LONG_RATIO));
    }

    private FundsAmount(long amount) {
        this.amount = amount;
    }

    @NonNull
    public static FundsAmount fromLong(long amount) {
        return new FundsAmount(amount);
    }

    @NonNull
    public static FundsAmount max(@NonNull FundsAmount first, @NonNull FundsAmount second) {
        // On a tie both max and min return second.
        return first.amount > second.amount ? first : second;
    }

    @NonNull
    public static FundsAmount min(@NonNull FundsAmount first, @NonNull FundsAmount second) {
        return first.amount < second.amount ? first : second;
    }

    @NonNull
    public static FundsAmount zero() {
        return ZERO;
    }

    @NonNull
    public FundsAmount add(@NonNull FundsAmount amount) {
        // Plain long arithmetic, so a result past the long range wraps around.
        return new FundsAmount(this.amount + amount.amount);
    }

    /**
     * Also works for negatives: -1.231 (-1,231,000) has remainder -1,000, the formula adds 1,000
     * and gives -1.23.
     */
    @NonNull
    public FundsAmount ceilToCents() {
        // For example, 1.231, stored as 1,231,000, goes up to the next whole cent: 1.24, stored as
        // 1,240,000.
        return new FundsAmount(amount + (ONE_CENT - amount % ONE_CENT) % ONE_CENT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public FundsAmount divide(double value) {
        // Truncates like fromDouble; dividing a positive amount by 0 gives an infinite double,
        // which the cast turns into Long.MAX_VALUE.
        return new FundsAmount((long) (amount / value));
    }

    public double doubleValue() {
        return amount * LONG_TO_FLOAT_RATIO;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FundsAmount
                && amount == ((FundsAmount) o).amount;
    }

    @NonNull
    public FundsAmount floorToCents() {
        // Adding ONE_CENT before the second modulo keeps the remainder non-negative, so negatives
        // round down too: -1.231 (-1,231,000) leaves remainder 9,000 and becomes -1.24.
        return new FundsAmount(amount - ((amount % ONE_CENT) + ONE_CENT) % ONE_CENT);
    }

    @Override
    public int hashCode() {
        return Long.valueOf(amount).hashCode();
    }

    public boolean isGreaterOrEqualTo(@NonNull FundsAmount right) {
        return amount >= right.amount;
    }

    public boolean isGreaterThan(@NonNull FundsAmount right) {
        return amount > right.amount;
    }

    public boolean isLessOrEqualTo(@NonNull FundsAmount right) {
        return amount <= right.amount;
    }

    public boolean isLessThan(@NonNull FundsAmount right) {
        return amount < right.amount;
    }

    /**
     * True only when strictly below left or above right; both bounds count as inside.
     */
    public boolean isOutsideAcceptableRange(@NonNull FundsAmount left, @NonNull FundsAmount right) {
        return amount < left.amount || amount > right.amount;
    }

    public long longValue() {
        return amount;
    }

    @NonNull
    public FundsAmount multiply(double value) {
        return new FundsAmount((long) (amount * value));
    }

    @NonNull
    public FundsAmount roundToCents() {
        // Goes through double: 1.234 gives 123.4, Math.round makes 123, and the result is 1.23.
        return fromDouble(Math.round(doubleValue() * CENTS_IN_ONE_UNIT) / CENTS_IN_ONE_UNIT);
    }

    @NonNull
    public FundsAmount subtract(@NonNull FundsAmount amount) {
        return new FundsAmount(this.amount - amount.amount);
    }

    @Override
    public String toString() {
        return "FundsAmount { amount=" + amount + "}";
    }

    @NonNull
    public FundsAmount withVat(double vatPercent) {
        // A percentage, so 20 multiplies by 1.2: 100 (100,000,000) becomes 120,000,000, truncated
        // like multiply.
        return multiply(1 + vatPercent / 100);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The private Parcel constructor reads this single long back, so the two must stay in
        // step.
        parcel.writeLong(amount);
    }

    public static final Creator<FundsAmount> CREATOR = new Creator<FundsAmount>() {
        @Override
        public FundsAmount createFromParcel(Parcel source) {
            return new FundsAmount(source);
        }

        @Override
        public FundsAmount[] newArray(int size) {
            return new FundsAmount[size];
        }
    };
}
