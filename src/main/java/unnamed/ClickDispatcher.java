/*
 * Routes a view click to one of four fragment actions, chosen by the actionId fixed at
 * construction, so one listener class serves several screens. The fragment is cast to the type
 * that the id expects, so the id and the fragment given to the constructor must match or the cast
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public final class ClickDispatcher implements View.OnClickListener {
    public final int actionId;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Fragment fragment = this.fragment;
        // actionId selects which fragment type handles the click
        switch (actionId) {
            case 0: {
                ActionDialogFragment dialog = (ActionDialogFragment) fragment;
                int defaultValue = ActionDialogFragment.DEFAULT_VALUE;
                dialog.onActionClick();
                break;
            }
            // Id 1 reports the phone event, then starts registration from the current track, which
            // must be an AuthTrack.
            case 1: {
                BaseDomikFragment fragment2 = (IdentifierFragment) fragment;
                String tag = IdentifierFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.eventReporter.report(AuthAnalyticsEvent.phone);
                DomikRouter domikRouter = fragment2.getComponent().getDomikRouter();
                BaseTrack currentTrack = fragment2.currentTrack;
                Intrinsics.checkNotNullExpressionValue(currentTrack, "currentTrack");
                AuthTrack authTrack = (AuthTrack) currentTrack;
                RegTrack.b registration = RegTrack.b.REGISTRATION;
                // Copies selected AuthTrack fields into a new RegTrack in REGISTRATION mode,
                // passing null or false in the other positions.
                DomikRouter.startRegistration(domikRouter, new RegTrack(authTrack.f, authTrack.g, authTrack.h, authTrack.j, authTrack.q, null, null, null, authTrack.t, registration, authTrack.l, authTrack.m, null, null, false, authTrack.w));
                break;
            }
            case 2: {
                BaseDomikFragment fragment3 = (SocialRegistrationFragment) fragment;
                int defaultValue = SocialRegistrationFragment.DEFAULT_VALUE;
                // Id 2 hands the current track, cast to SocialRegistrationTrack, to the router's
                // social registration screen.
                fragment3.getComponent().getDomikRouter().showSocialRegistration((SocialRegistrationTrack) fragment3.currentTrack);
                break;
            }
            // Every id other than 0, 1 and 2, negatives included, lands here, so the fragment must
            // then be an ActionFragment.
            default: {
                ActionFragment fragment4 = (ActionFragment) fragment;
                int defaultValue = ActionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                fragment4.onActionClick();
            }
        }
    }

    /**
     * The fragment comes first and the id second, the reverse of the field order.
     */
    public ClickDispatcher(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
