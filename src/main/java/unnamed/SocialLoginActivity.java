/*
 * Social login step that launches a child activity when prepared and reports the outcome to the
 * SocialAuthBase success or failure hooks. All of its state comes through the base constructor.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.properties.LoginProperties;

public final class SocialLoginActivity extends SocialAuthBase {

    @Override
    public final void onPrepare() {
        super.onPrepare();
        // Request code 106 must stay equal to the one checked in onActivityResult, or the result
        // is ignored.
        ActivityLaunchRequest liveEvent = new ActivityLaunchRequest(new DispatchingCallback3(this, 2), 106);
        startForResult(liveEvent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the base class call above.
        if (requestCode != 106) {
            return;
        }
        // -1 is RESULT_OK; any other code, a cancel included, counts as a failed login.
        if (resultCode == -1) {
            onLoginSucceeded();
        } else {
            onLoginFailed();
        }
    }

    public SocialLoginActivity(@NonNull LoginProperties loginProperties, @NonNull SocialConfiguration socialConfiguration, @NonNull SocialAuthReporter socialAuthReporter, @NonNull MasterAccount masterAccount, @Nullable Bundle bundle) {
        super(loginProperties, socialConfiguration, socialAuthReporter, masterAccount, bundle);
    }

}
