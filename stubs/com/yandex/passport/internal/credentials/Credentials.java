// Stand-in for the sign-in SDK's Credentials (the SDK is not served): an app's client id and secret.
package com.yandex.passport.internal.credentials;

public final class Credentials {
    public final String a;
    public final String b;

    public Credentials(String clientId, String clientSecret) {
        a = clientId;
        b = clientSecret;
    }
}
