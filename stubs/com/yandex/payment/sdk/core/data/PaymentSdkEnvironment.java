// Stand-in for the payment SDK's PaymentSdkEnvironment (the SDK is not served): which payment backend is used.
package com.yandex.payment.sdk.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public enum PaymentSdkEnvironment implements Parcelable {
    PRODUCTION,
    TESTING;

    @Override
    public int describeContents() {
        return 0;
    }

    /** The payment SDK's screens get it in their intent. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final Creator<PaymentSdkEnvironment> CREATOR = new Creator<PaymentSdkEnvironment>() {
        @Override
        public PaymentSdkEnvironment createFromParcel(Parcel source) {
            return valueOf(source.readString());
        }

        @Override
        public PaymentSdkEnvironment[] newArray(int size) {
            return new PaymentSdkEnvironment[size];
        }
    };
}
