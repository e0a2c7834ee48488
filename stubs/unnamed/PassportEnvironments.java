// Stand-in for the sign-in SDK's public environment constants (the SDK is not served).
package unnamed;

import com.yandex.passport.internal.Environment;

public final class PassportEnvironments {
    /** The production environment, the one the app signs in to. */
    public static final Environment DEFAULT = Environment.c;

    private PassportEnvironments() {
    }
}
