// Stand-in for the sign-in SDK's VisualProperties (the SDK is not served): how the sign-in screen
// looks. The stand-in screen draws nothing, so the values are only carried.
package com.yandex.passport.internal.properties;

public final class VisualProperties {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final AccountListProperties l;

    public VisualProperties(boolean a, boolean b, boolean c, Object d, Object e, Object f, Object g, Object h,
                            Object i, Object j, Object k, AccountListProperties l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    /** Builder. */
    public static final class a {
        public boolean a;
        public boolean b;
        public boolean c;

        public VisualProperties m() {
            return new VisualProperties(a, b, c, null, null, null, null, null, null, null, null,
                    new AccountListProperties());
        }
    }
}
