// Stand-in for the payment SDK's final result of a payment process (the payment SDK is not served),
// handed to the payment screen in its intent.
package com.yandex.payment.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class FinishPaymentResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<FinishPaymentResult> CREATOR = new Creator<FinishPaymentResult>() {
        @Override
        public FinishPaymentResult createFromParcel(Parcel source) {
            return new FinishPaymentResult();
        }

        @Override
        public FinishPaymentResult[] newArray(int size) {
            return new FinishPaymentResult[size];
        }
    };
}
