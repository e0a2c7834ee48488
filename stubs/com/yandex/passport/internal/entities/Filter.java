// Stand-in for the sign-in SDK's account Filter (the SDK is not served): which accounts a list or
// a sign-in screen offers, by environment and client type.
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;

import unnamed.AccountFilter;
import unnamed.ClientType;

public final class Filter implements AccountFilter, Parcelable {
    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel source) {
            Environment environment = Environment.from(source.readInt());
            int clientType = source.readInt();
            return new Filter(environment, clientType < 0 ? null : ClientType.values()[clientType]);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    public final Environment environment;
    public final ClientType clientType;

    Filter(Environment environment, ClientType clientType) {
        this.environment = environment;
        this.clientType = clientType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The environment's value (0 for none) and the client type's position (-1 for any). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(environment == null ? 0 : environment.a);
        dest.writeInt(clientType == null ? -1 : clientType.ordinal());
    }

    /** Builder. */
    public static final class a {
        private Environment environment;
        private ClientType clientType;

        public a e(Environment environment) {
            this.environment = environment;
            return this;
        }

        public a b(ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        public Filter a() {
            return new Filter(environment, clientType);
        }
    }
}
