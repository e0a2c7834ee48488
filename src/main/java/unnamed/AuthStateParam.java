/*
 * Report parameter named state whose text is fixed at construction from the auth state: denied,
 * passed, or needed: followed by the url as AuthUrl.asString renders it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStateParam implements ReportParam {
    public final String name;
    public final String value;

    public AuthStateParam(OpeningMode.AuthState state) {
        this.name = "state";
        String value;
        if (state instanceof OpeningMode.AuthState.Denied) {
            value = "denied";
        } else if (state instanceof OpeningMode.AuthState.Needed) {
            value = "needed:" + AuthUrl.asString(((OpeningMode.AuthState.Needed)state).url);
        } else {
            // Any other state, null included, fails both instanceof tests and this equality check,
            // so e01 is thrown and no parameter is built.
            if (!Intrinsics.areEqual(state, OpeningMode.AuthState.Passed.INSTANCE)) {
                throw new e01();
            }
            value = "passed";
        }
        this.value = value;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
