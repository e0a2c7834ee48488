/*
 * Forwards an activity result code and intent to the social login manager's h method together with
 * the callback stored at construction. It returns true for every result code.
 */
package unnamed;

import android.content.Intent;

import com.yandex.passport.internal.social.FbNativeSocialAuthActivity$a;

public final class FacebookLoginResultListener
implements ActivityResultDispatcher.Callback {
    public final LoginResultCallback callback;
    public final com.facebook.login.i loginManager;

    public FacebookLoginResultListener(com.facebook.login.i manager, FbNativeSocialAuthActivity$a listener) {
        this.loginManager = manager;
        this.callback = listener;
    }

    @Override
    public final boolean onActivityResult(int n, Intent intent) {
        this.loginManager.h(n, intent, this.callback);
        return true;
    }
}
