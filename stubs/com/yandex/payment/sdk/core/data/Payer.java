// Stand-in for the payment SDK's Payer (the SDK is not served): who pays: token, e-mail, uid and names.
package com.yandex.payment.sdk.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class Payer implements Parcelable {
    public final String oauthToken;
    public final String email;
    public final String uid;
    public final String firstName;
    public final String lastName;
    public final String phone;

    public Payer(String oauthToken, String email, String uid, String firstName, String lastName, String phone) {
        this.oauthToken = oauthToken;
        this.email = email;
        this.uid = uid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The payment SDK's screens get it in their intent. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oauthToken);
        dest.writeString(email);
        dest.writeString(uid);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phone);
    }

    public static final Creator<Payer> CREATOR = new Creator<Payer>() {
        @Override
        public Payer createFromParcel(Parcel source) {
            return new Payer(source.readString(), source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString());
        }

        @Override
        public Payer[] newArray(int size) {
            return new Payer[size];
        }
    };
}
