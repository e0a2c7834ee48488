// Stand-in for the sign-in SDK's Environment (the SDK is not served): the sign-in environments,
// each with its integer value, looked up by that value.
package com.yandex.passport.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IntegerProvider;

public final class Environment implements IntegerProvider, Parcelable {
    public static final Parcelable.Creator<Environment> CREATOR = new Parcelable.Creator<Environment>() {
        @Override
        public Environment createFromParcel(Parcel source) {
            return from(source.readInt());
        }

        @Override
        public Environment[] newArray(int size) {
            return new Environment[size];
        }
    };

    public static final Environment c = new Environment(1);
    public static final Environment d = new Environment(2);
    public static final Environment e = new Environment(3);
    public static final Environment f = new Environment(4);

    private static final Environment[] ALL = {c, d, e, f};

    public final int a;

    private Environment(int value) {
        a = value;
    }

    /** The environment with this integer value, or null. */
    public static Environment from(int value) {
        for (Environment environment : ALL) {
            if (environment.a == value) {
                return environment;
            }
        }
        return null;
    }

    public static Environment from(IntegerProvider provider) {
        return from(provider.getInteger());
    }

    @Override
    public int getInteger() {
        return a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }

    @Override
    public String toString() {
        return "Environment(" + a + ")";
    }
}
