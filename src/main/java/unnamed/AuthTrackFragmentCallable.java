/*
 * Builds, when called, the first screen of an account login flow: a fragment carrying an AuthTrack
 * for one login. The constructor only stores the inputs. call() starts a track from the router's
 * environment with the login and auto-login flag, then copies it twice to set the master account
 * and the relogin flag. It then wraps the track in a new AuthTrackFragment and adds the
 * account-changing flag to that fragment's arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.domik.AuthTrack;

import java.util.concurrent.Callable;

public final class AuthTrackFragmentCallable implements Callable {
    public final MasterAccount masterAccount;
    public final boolean relogin;
    public final DomikRouter domikRouter;
    public final String login;
    public final boolean autoLogin;
    public final boolean isAccountChangingAllowed;

    /**
     * Values are stored as given; nothing is built until call() runs.
     */
    public AuthTrackFragmentCallable(DomikRouter domikRouter, String login, boolean autoLogin, MasterAccount masterAccount, boolean relogin, boolean isAccountChangingAllowed) {
        this.domikRouter = domikRouter;
        this.login = login;
        this.autoLogin = autoLogin;
        this.masterAccount = masterAccount;
        this.relogin = relogin;
        this.isAccountChangingAllowed = isAccountChangingAllowed;
    }

    @Override
    public final Object call() {
        final MasterAccount masterAccount = this.masterAccount;
        final boolean relogin = this.relogin;
        final DomikRouter domikRouter = this.domikRouter;
        // Throws if the router or the login is null, before any track is built.
        Intrinsics.checkNotNullParameter(domikRouter, "this$0");
        final String login = this.login;
        Intrinsics.checkNotNullParameter(login, "$login");
        final Parcelable.Creator<AuthTrack> creator = AuthTrack.CREATOR;
        // copy with the master account first, then with the relogin flag
        final AuthTrack track = AuthTrack.w(AuthTrack.w(AuthTrack.a.a(domikRouter.environment, null).H(login, this.autoLogin), null, null, false, null, null, masterAccount,
                0, null, null, null, null, false, null, null, null, null, 0, false, 524223), null, null, false, null,
                null, null, 0, null, null, null, null, relogin, null, null, null, null, 0, false, 520191);
        final int version = AuthTrackFragment.VERSION;

        final Fragment androidAuthTrackFragment = (AuthTrackFragment) BaseDomikFragment.newInstance(track, AuthTrackFragment::new);
        // Written after newInstance so the flag travels in the same arguments bundle as the track.
        androidAuthTrackFragment.getArguments().putBoolean("is_account_changing_allowed", this.isAccountChangingAllowed);
        return androidAuthTrackFragment;
    }
}
