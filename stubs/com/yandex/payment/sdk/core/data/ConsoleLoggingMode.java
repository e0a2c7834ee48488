// Stand-in for the payment SDK's ConsoleLoggingMode (the SDK is not served): whether the SDK logs to the console.
package com.yandex.payment.sdk.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public enum ConsoleLoggingMode implements Parcelable {
    AUTOMATIC;

    @Override
    public int describeContents() {
        return 0;
    }

    /** The payment SDK's screens get it in their intent. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final Creator<ConsoleLoggingMode> CREATOR = new Creator<ConsoleLoggingMode>() {
        @Override
        public ConsoleLoggingMode createFromParcel(Parcel source) {
            return valueOf(source.readString());
        }

        @Override
        public ConsoleLoggingMode[] newArray(int size) {
            return new ConsoleLoggingMode[size];
        }
    };
}
