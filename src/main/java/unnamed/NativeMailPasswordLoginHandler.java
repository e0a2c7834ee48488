/*
 * Runs a login that starts the activity described by NativeAuthIntentContract with request code
 * 103, then turns its result into an account. On RESULT_OK it reads a Uid from the result extras,
 * looks it up among accountsProvider's accounts and passes a match to onAccountReady. Any other
 * result code is treated as a cancel. startLogin() must run before a matching result can arrive.
 * Results with other request codes only reach the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;

public final class NativeMailPasswordLoginHandler extends BaseLoginViewModel {

    @NonNull
    public final HelperRegistry accountsProvider;

    @Nullable
    public final MasterAccount masterAccount;

    public NativeMailPasswordLoginHandler(@NonNull final LoginProperties properties,
                                          @NonNull final SocialConfiguration socialConfiguration,
                                          @NonNull final HelperRegistry accountsProvider,
                                          @Nullable final MasterAccount masterAccount,
                                          @NonNull final SocialAuthReporter socialAuthReporter,
                                          @Nullable final Bundle dependencies,
                                          final boolean isTablet) {
        super(properties, socialConfiguration, socialAuthReporter, dependencies, isTablet);
        this.accountsProvider = accountsProvider;
        this.masterAccount = masterAccount;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // The base class handles every result first, including those with request codes this
        // handler ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the request code passed in startLogin()
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or missing extras on RESULT_OK goes to fail(), so it is
                // reported as an error rather than as a cancel.
                if (data == null) {
                    fail(new RuntimeException("Intent data null"));
                    return;
                }
                final Bundle extra = data.getExtras();
                if (extra == null) {
                    fail(new RuntimeException("No extras in bundle"));
                    return;
                }
                final Uid uid = Uid.Companion.c(extra);
                final ModernAccount modernAccount =
                        accountsProvider.getAccounts().findByUid(uid);
                // If the uid matches no account, the method returns without calling
                // onAccountReady, fail or cancel.
                if (modernAccount != null) {
                    onAccountReady(modernAccount);
                }
            } else {
                // Every result code other than RESULT_OK, including custom error codes, leads to
                // cancel().
                cancel();
            }
        }
    }

    @Override
    public final void startLogin() {
        // Base-class setup runs before the activity is launched.
        super.startLogin();
        startForResult(
                new NativeAuthIntentContract(
                        new LoginIntentFactory(this, 0),
                        103
                )
        );
    }

    @NonNull
    @Override
    public final String getAuthMethodName() {
        return "native_mail_password";
    }

}
