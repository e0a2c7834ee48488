// Stand-in for the sign-in SDK's TurboAuthParams (the SDK is not served): the four optional values
// a payment-screen sign-in hands to the sign-in screen.
package com.yandex.passport.internal.entities;

public final class TurboAuthParams {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public TurboAuthParams(String a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public TurboAuthParams(TurboAuthParams other) {
        this(other.a, other.b, other.c, other.d);
    }
}
