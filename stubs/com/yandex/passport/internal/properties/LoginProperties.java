// Stand-in for the sign-in SDK's LoginProperties (the SDK is not served): what the sign-in screen
// is asked for, i.e. which accounts it may sign in and how it looks.
package com.yandex.passport.internal.properties;

import com.yandex.passport.internal.entities.TurboAuthParams;

import unnamed.AccountFilter;

public final class LoginProperties {
    public final AccountFilter filter;
    public final VisualProperties visualProperties;

    LoginProperties(AccountFilter filter, VisualProperties visualProperties) {
        this.filter = filter;
        this.visualProperties = visualProperties;
    }

    /** Builder. */
    public static final class a {
        public VisualProperties o;
        /** What a payment-screen sign-in hands to the sign-in screen; the stand-in screen does not use it. */
        public TurboAuthParams s;
        private AccountFilter filter;

        public a s(AccountFilter filter) {
            this.filter = filter;
            return this;
        }

        public LoginProperties o() {
            return new LoginProperties(filter, o != null ? o : new VisualProperties.a().m());
        }
    }
}
