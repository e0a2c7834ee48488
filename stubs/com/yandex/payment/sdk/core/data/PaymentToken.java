// Stand-in for the payment SDK's PaymentToken (the SDK is not served): the payment's token, which a
// payment screen takes from its intent.
package com.yandex.payment.sdk.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentToken implements Parcelable {
    public final String token;

    public PaymentToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }

    public static final Creator<PaymentToken> CREATOR = new Creator<PaymentToken>() {
        @Override
        public PaymentToken createFromParcel(Parcel source) {
            return new PaymentToken(source.readString());
        }

        @Override
        public PaymentToken[] newArray(int size) {
            return new PaymentToken[size];
        }
    };
}
