// Stand-in for the sign-in SDK's Uid (the SDK is not served): an account id within a sign-in
// environment.
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;

import unnamed.PassportUid;

public final class Uid implements PassportUid, Parcelable {
    public static final a Companion = new a();

    public static final Parcelable.Creator<Uid> CREATOR = new Parcelable.Creator<Uid>() {
        @Override
        public Uid createFromParcel(Parcel source) {
            return new Uid(Environment.from(source.readInt()), source.readLong());
        }

        @Override
        public Uid[] newArray(int size) {
            return new Uid[size];
        }
    };

    public final Environment environment;
    public final long value;

    public Uid(Environment environment, long value) {
        this.environment = environment;
        this.value = value;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    @Override
    public long getValue() {
        return value;
    }

    /** The same account id as any environment-and-value pair. */
    public static Uid from(PassportUid uid) {
        return uid instanceof Uid ? (Uid) uid : new Uid(uid.getEnvironment(), uid.getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(environment.a);
        dest.writeLong(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Uid && ((Uid) other).environment == environment && ((Uid) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value) * 31 + environment.a;
    }

    @Override
    public String toString() {
        return "Uid(environment=" + environment + ", value=" + value + ")";
    }

    public static final class a {
        /** An id of the default (production) environment. */
        public Uid fromId(long value) {
            return new Uid(Environment.c, value);
        }

        public Uid d(Environment environment, long value) {
            return new Uid(environment, value);
        }
    }
}
