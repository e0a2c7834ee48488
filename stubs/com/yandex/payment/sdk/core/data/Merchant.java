// Stand-in for the payment SDK's Merchant (the SDK is not served): the merchant a payment goes to, by its service token.
package com.yandex.payment.sdk.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class Merchant implements Parcelable {
    public final String serviceToken;

    public Merchant(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The payment SDK's screens get it in their intent. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceToken);
    }

    public static final Creator<Merchant> CREATOR = new Creator<Merchant>() {
        @Override
        public Merchant createFromParcel(Parcel source) {
            return new Merchant(source.readString());
        }

        @Override
        public Merchant[] newArray(int size) {
            return new Merchant[size];
        }
    };
}
