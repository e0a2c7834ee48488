// Stand-in for the sign-in SDK's account Filter (the SDK is not served): which accounts a list or
// a sign-in screen offers, by environment and client type.
package com.yandex.passport.internal.entities;

import com.yandex.passport.internal.Environment;

import unnamed.AccountFilter;
import unnamed.ClientType;

public final class Filter implements AccountFilter {
    public final Environment environment;
    public final ClientType clientType;

    Filter(Environment environment, ClientType clientType) {
        this.environment = environment;
        this.clientType = clientType;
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
