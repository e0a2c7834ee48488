/*
 * Declares the callbacks an auth flow host implements: starting login or registration from a
 * FragmentActivity with a SmartLockFragment, and reacting to login start, logout, errors and
 * activity results. LoginArgs carries the login input, and Request2 is a memberless type passed
 * back to onActivityResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

public interface AuthLauncher {
    void startLogin(FragmentActivity activity, SmartLockFragment fragment, LoginArgs args);

    void startRegistration(FragmentActivity activity, SmartLockFragment fragment);

    void onLoginStarted(FragmentActivity activity);

    void onLogout(FragmentActivity activity);

    void onError(String error);

    void onActivityResult(Request2 request, int result, int resultCode, Intent data);

    interface Request2 {
    }

    final class LoginArgs{
        public final String username;
        public final String displayName;

        public final String uriString;

        public LoginArgs(Uri url, String username, String displayName) {
            Intrinsics.checkNotNullParameter(username, "username");
            this.username = username;
            this.displayName = displayName;
            // The Uri is kept only as its string form, and a null url gives a null uriString. The
            // username must be non-null, while displayName may be null.
            this.uriString = url!= null ? url.toString() : null;
        }
    }
}
