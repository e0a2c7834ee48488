/*
 * Writes and reads a nullable Long on a wrapped Parcel as one flag byte, followed by the long
 * itself only when a value exists.
 */
package ru.yandex.direct.util;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Поддержка нуллабильных лонгов в Парселе
 */

public class ParcelHelper {
    private static final byte NULL_FLAG = 0;
    private static final byte VALUE_FLAG = 1;
    @NonNull
    private final Parcel mParcel;

    public ParcelHelper(@NonNull Parcel parcel) {
        mParcel = parcel;
    }

    @Nullable
    public Long readNullableLong() {
        Long long_;
        // Reads must follow the write order: the flag byte first, then the long only for a
        // non-zero flag; a null write puts just the flag.
        byte tempByte = mParcel.readByte();
        if (tempByte == NULL_FLAG) {
            long_ = null;
        } else {
            long_ = mParcel.readLong();
        }

        return long_;
    }

    public void writeNullableLong(@Nullable Long long_) {
        if (long_ != null) {
            mParcel.writeByte(VALUE_FLAG);
            mParcel.writeLong(long_);
        } else {
            mParcel.writeByte(NULL_FLAG);
        }
    }
}
