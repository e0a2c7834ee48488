/*
 * Runs one of three actions on each value, chosen by the integer type fixed in the constructor.
 * Type 0 finishes the target activity. Type 1 reads the value as an AuthTrack and either shows an
 * error or starts registration. Any other type sets the value as a bitmap on the target ImageView.
 * The target's runtime class must match the type, or the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class ActivityObserver3 implements LiveDataObserver {
    public final int type;
    public final Object target;

    public ActivityObserver3(Object instance, int n) {
        super();
        this.type = n;
        this.target = instance;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (type) {
            case 0: {
                ((DomikActivity) this.target).finish();
                break;
            }
            case 1: {
                BaseDomikFragment fragment = (IdentifierFragment) this.target;
                AuthTrack authTrack = (AuthTrack) value;
                // A null q means no account was found, so an error is shown. Otherwise a RegTrack
                // is built from the track that authTrack.H(null, false) returns, tagged
                // REGISTRATION_ACCOUNT_NOT_FOUND.
                if (authTrack.q == null) {
                    fragment.showError(new EventError("fake.account.not_found.login", 0));
                } else {
                    RegRouter regRouter = fragment.getComponent().getRegRouter();
                    AuthTrack track = authTrack.H(null, false);
                    RegTrack regTrack = new RegTrack(track.f, track.g, track.h, track.j, track.q, null,
                            null, null, track.t, RegTrack.b.REGISTRATION_ACCOUNT_NOT_FOUND, track.l, track.m, null, null, false, track.w);
                    // The registration fragment is shown by posting an event to the router's
                    // shared view model, not by a direct fragment transaction.
                    regRouter.commonViewModel.showFragmentEvent.postValue(
                            new ShowFragmentInfo(new RegFragmentCreator(regTrack, 0), RegistrationTarget.FRAGMENT_TAG, true, 1));
                }
                break;
            }
            default: {
                ((ImageView) target).setImageBitmap((Bitmap) value);
            }

        }
    }
}
