// Stand-in for the payment SDK's BoundCard (the SDK is not served): a card that was just bound, as a bind screen returns it.
package com.yandex.payment.sdk.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoundCard implements Parcelable {
    /** The card's id. */
    public final String a;

    public BoundCard(String cardId) {
        a = cardId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }

    public static final Creator<BoundCard> CREATOR = new Creator<BoundCard>() {
        @Override
        public BoundCard createFromParcel(Parcel source) {
            return new BoundCard(source.readString());
        }

        @Override
        public BoundCard[] newArray(int size) {
            return new BoundCard[size];
        }
    };
}
