/*
 * Holds a map point as two doubles and carries it through a Parcel. writeToParcel writes latitude
 * and then longitude, and CREATOR reads them back in that same order.
 */
package ru.yandex.direct.domain.atmmap;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A point on the map: latitude and longitude in degrees.
 */
public class Position implements Parcelable {
    private final double latitude;

    private final double longitude;

    public static final Parcelable.Creator<Position> CREATOR = new Parcelable.Creator<Position>() {
        @Override
        @NonNull
        public Position createFromParcel(@NonNull Parcel source) {
            // Java evaluates arguments left to right, so the first readDouble becomes latitude,
            // matching the write order. Changing the order on either side would swap the
            // coordinates.
            return new Position(source.readDouble(), source.readDouble());
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };

    public Position(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
