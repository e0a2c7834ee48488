/*
 * Callback that receives the user's choice: either an existing master account, or a social sign-in
 * configuration together with a dark-theme flag.
 */
package unnamed;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;

public interface AccountCallback {
    void onAccountSelected(MasterAccount account);

    void onSocialConfigurationSelected(SocialConfiguration socialConfiguration, boolean isDarkTheme);
}
