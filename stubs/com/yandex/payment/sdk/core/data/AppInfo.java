// Stand-in for the payment SDK's AppInfo (the SDK is not served): what the paying app tells about itself.
package com.yandex.payment.sdk.core.data;

public final class AppInfo {
    public final String a;
    public final String b;
    public final String c;

    public AppInfo(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
