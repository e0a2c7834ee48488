// Stand-in for the sign-in SDK's properties helper (the SDK is not served).
package unnamed;

import com.yandex.passport.internal.properties.AccountListProperties;

public final class PassportPropertiesUtils {
    private PassportPropertiesUtils() {
    }

    /** A copy of the account-list properties; they hold no values, so a new instance. */
    public static AccountListProperties copyAccountListProperties(AccountListProperties properties) {
        return new AccountListProperties();
    }
}
