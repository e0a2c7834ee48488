/*
 * Parcelable result of the PIN screen: either the entered code or, when it is null, a marker that
 * the PIN was reported forgotten.
 */
package ru.yandex.pincode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PinCode implements Parcelable {

    /**
     * Null stands for a forgotten PIN; isForgotten reports it, and getCode throws
     * IllegalStateException in that case.
     */
    @Nullable
    private final String pinCode;

    @NonNull
    public String getCode() {
        if (pinCode == null) {
            throw new IllegalStateException("Cannot get text. PIN code is forgotten.");
        } else {
            return pinCode;
        }
    }

    public PinCode(@Nullable String pinCode) {
        this.pinCode = pinCode;
    }

    private PinCode(@NonNull Parcel source) {
        pinCode = (String) source.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isForgotten() {
        return pinCode == null;
    }

    /**
     * writeValue tags the value's type, so a null code survives the round trip and readValue in
     * the private constructor restores it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pinCode);
    }

    public static final Parcelable.Creator<PinCode> CREATOR = new Creator<PinCode>() {
        @Override
        public PinCode createFromParcel(Parcel source) {
            return new PinCode(source);
        }

        @Override
        public PinCode[] newArray(int size) {
            return new PinCode[size];
        }
    };
}
