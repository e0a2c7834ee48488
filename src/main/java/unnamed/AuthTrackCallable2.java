/*
 * Callable that defers creating a password screen until it is called. It keeps an auth track and
 * an optional error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;

import java.util.concurrent.Callable;

public final class AuthTrackCallable2 implements Callable {
    public final AuthTrack authTrack;
    public final EventError eventError;

    public AuthTrackCallable2(AuthTrack authTrack, EventError eventError) {
        this.authTrack = authTrack;
        this.eventError = eventError;
    }

    @Override
    public final Object call() {
        AuthTrack authTrack = this.authTrack;
        Intrinsics.checkNotNullParameter(authTrack, "$authTrack");
        String tag = PasswordFragment.TAG;
        return PasswordFragment.Companion.newInstance(authTrack, false, this.eventError);
    }
}
