// Stand-in for the sign-in SDK's ClientToken (the SDK is not served): an OAuth token of an app.
package com.yandex.passport.internal.entities;

import unnamed.PassportToken;

public final class ClientToken implements PassportToken {
    /** The token string. */
    public final String a;

    public ClientToken(String value) {
        a = value;
    }

    @Override
    public String getValue() {
        return a;
    }
}
