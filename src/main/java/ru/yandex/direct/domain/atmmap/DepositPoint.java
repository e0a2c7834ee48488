/*
 * Immutable description of a place where an account can be topped up: location, fee percent,
 * opening hours, name and address. Instances come from the public constructor or from a Parcel,
 * and the Parcel constructor reads fields in the order writeToParcel writes them.
 * feePercentLessThan lets callers filter points by a FeePercent threshold. isAllDay tests the
 * opening-hours text against a fixed phrase.
 */
package ru.yandex.direct.domain.atmmap;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class DepositPoint implements Parcelable {

    private final long id;

    @NonNull
    private final Position position;

    private final double feePercent;

    @NonNull
    private final String workTime;

    @NonNull
    private final String name;

    @NonNull
    private final String address;

    /**
     * Compared against the lower-cased workTime, so the constant must itself be lower case to ever
     * match.
     */
    private static final String ALL_DAY = "круглосуточно";

    public static final Parcelable.Creator<DepositPoint> CREATOR = new Parcelable.Creator<DepositPoint>() {
        @Override
        @NonNull
        public DepositPoint createFromParcel(@NonNull Parcel source) {
            return new DepositPoint(source);
        }

        @Override
        public DepositPoint[] newArray(int size) {
            return new DepositPoint[size];
        }
    };

    public DepositPoint(long id,
                        @NonNull Position position,
                        double feePercent,
                        @NonNull String workTime,
                        @NonNull String name,
                        @NonNull String address
    ) {
        this.id = id;
        this.position = position;
        this.feePercent = feePercent;
        this.workTime = workTime;
        this.name = name;
        this.address = address;
    }

    private DepositPoint(@NonNull Parcel in) {
        id = in.readLong();
        // requireNonNull makes a parcel that lacks the position or any string fail fast with a
        // NullPointerException, which keeps the @NonNull fields non-null.
        position = Objects.requireNonNull(in.readParcelable(getClass().getClassLoader()));
        feePercent = in.readDouble();
        workTime = Objects.requireNonNull(in.readString());
        name = Objects.requireNonNull(in.readString());
        address = Objects.requireNonNull(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean feePercentLessThan(@NonNull FeePercent feePercent) {
        // True when the fee is at or below the threshold. For example, a 2.0 fee gives true
        // against TWO and false against NONE.
        return this.feePercent <= feePercent.getValue();
    }

    @NonNull
    public String getAddress() {
        return address;
    }

    public double getFeePercent() {
        return feePercent;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public Position getPosition() {
        return position;
    }

    @NonNull
    public String getWorkTime() {
        return workTime;
    }

    public boolean isAllDay() {
        // toLowerCase uses the default locale; a workTime that differs from ALL_DAY only in case
        // still matches.
        return workTime.toLowerCase().equals(ALL_DAY);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(position, flags);
        dest.writeDouble(feePercent);
        dest.writeString(workTime);
        dest.writeString(name);
        dest.writeString(address);
    }
}
