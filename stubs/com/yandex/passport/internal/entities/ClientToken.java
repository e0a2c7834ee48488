// Stand-in for the sign-in SDK's ClientToken (the SDK is not served): an OAuth token of an app.
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PassportToken;

public final class ClientToken implements PassportToken, Parcelable {
    public static final Parcelable.Creator<ClientToken> CREATOR = new Parcelable.Creator<ClientToken>() {
        @Override
        public ClientToken createFromParcel(Parcel source) {
            return new ClientToken(source.readString());
        }

        @Override
        public ClientToken[] newArray(int size) {
            return new ClientToken[size];
        }
    };

    /** The token string. */
    public final String a;

    public ClientToken(String value) {
        a = value;
    }

    @Override
    public String getValue() {
        return a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}
