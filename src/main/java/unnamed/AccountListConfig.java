/*
 * Supplies an account list with its account, branding, a debug flag and a branding-visibility
 * flag.
 */
package unnamed;

import com.yandex.passport.api.AccountListBranding;

public interface AccountListConfig {
    AccountEntry getAccount();

    AccountListBranding getBranding();

    boolean isDebugMode();

    boolean shouldShowBranding();
}
