// Stand-in for the sign-in SDK's content provider (the SDK is not served). `d` tells whether this
// process is the sign-in service's own process; the stand-in service runs inside the app's main
// process, so it stays false.
package com.yandex.passport.internal.provider;

public final class InternalProvider {
    public static boolean d;

    private InternalProvider() {
    }
}
