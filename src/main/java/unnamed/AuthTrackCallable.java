/*
 * Builds a PasswordFragment on demand: each call() creates a new instance from the stored
 * AuthTrack and forceRelogin flag, with null as the third argument.
 */
package unnamed;

import com.yandex.passport.internal.ui.domik.AuthTrack;

import java.util.concurrent.Callable;

public final class AuthTrackCallable implements Callable {

    public final AuthTrack authTrack;
    public final boolean forceRelogin;

    public AuthTrackCallable(AuthTrack authTrack, boolean forceRelogin) {
        this.authTrack = authTrack;
        this.forceRelogin = forceRelogin;
    }

    @Override
    public Object call() {
        String tag = PasswordFragment.FRAGMENT_TAG;
        return PasswordFragment.Companion.newInstance(authTrack, forceRelogin, null);
    }
}
