/*
 * Routes change events to one of three handlers chosen by the type code given at construction,
 * with target cast to the matching screen. Type 0 reports an auth-by-track error and builds a
 * retry/cancel dialog on AuthByTrackActivity, type 1 hands the error to a fragment's processError,
 * and any other type treats the change as a received magic link and opens the lite step. For type
 * 0 the activity's reporter, trackId and viewModel must be set, since a missing one raises an
 * uninitialized-property exception.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.yandex.passport.R;
import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackActivity;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;

public final class ObserverDispatcher implements me5 {
    public final int type;

    public final Object target;

    public ObserverDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0: {
                AuthByTrackActivity this_ = (AuthByTrackActivity) target;
                EventError it = (EventError) obj;
                int i = AuthByTrackActivity.i;

                AuthByTrackReporter authByTrackReporter = this_.d_3;
                if (authByTrackReporter == null) {
                    // If Intrinsics.n returns, throw null raises NullPointerException, so this branch
                    // never continues without a reporter.
                    Intrinsics.throwUninitializedPropertyAccessException("reporter");
                    throw null;
                }
                TrackId trackId_ = this_.f;
                if (trackId_ != null) {
                    // The ERROR event carries the formatted track id, the message it.a and the
                    // stack trace of it.b as a string.
                    authByTrackReporter.report(Analytics.AuthByTrackEvent.ERROR, new Pair[]{
                            new Pair<>("track_id", AuthByTrackReporter.formatTrackId(trackId_)),
                            new Pair<>("message", it.a),
                            new Pair<>("error", Log.getStackTraceString(it.b))});
                    WarningDialogBuilder warningDialogBuilderView = new WarningDialogBuilder(this_);
                    AuthByTrackViewModel authByTrackViewModel_ = this_.e;
                    if (authByTrackViewModel_ != null) {
                        // The dialog text comes from the view model's error mapping for the same
                        // message that was just reported.
                        warningDialogBuilderView.setMessage(authByTrackViewModel_.errors.messageFor(it.a));
                        warningDialogBuilderView.setPositiveButton(R.string.passport_reg_try_again, new ConfirmClickListener(this_));
                        warningDialogBuilderView.negativeButtonText = this_.getText(R.string.passport_reg_cancel);
                        warningDialogBuilderView.negativeButtonListener = new CancelClickListener(this_);
                        // Both buttons are configured on the builder before create(); the cancel
                        // listener is attached to the dialog it returns.
                        warningDialogBuilderView.create().setOnCancelListener(new CancelListener(this_));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Reached when trackId is null; nothing is reported and no dialog is built.
                Intrinsics.throwUninitializedPropertyAccessException("trackId");
                throw null;
            }

            case 1: {
                BaseFragment3 this_ = (BaseFragment3) target;
                EventError it = (EventError) obj;

                this_.processError(it);
                return;
            }

            default: {
                // Every type other than 0 or 1 lands here, so target must be a
                // LiteMagicLinkFragment; the event value is not read.
                BaseDomikFragment this_ = (LiteMagicLinkFragment) target;
                String str = LiteMagicLinkFragment.FRAGMENT_TAG;
                this_.eventReporter.reportEvent(DomikEvent.magicLinkReceived);
                DomikRouter domikRouter = this_.getDomikComponent().getDomikRouter();
                BaseTrack currentAuthTrack_ = this_.currentTrack;
                // currentTrack must be non-null and a LiteTrack: the null check throws otherwise,
                // and the cast fails with ClassCastException.
                Intrinsics.checkNotNullExpressionValue(currentAuthTrack_, "currentTrack");
                LiteTrack track = (LiteTrack) currentAuthTrack_;

                // Requests the lite step screen under LiteStepFragment.FRAGMENT_TAG with a creator
                // wrapping the same track.
                domikRouter.commonViewModel.showFragmentEvent.postValue(
                        new ShowFragmentInfo(new LiteTrackFragmentCreator(track, 0), LiteStepFragment.FRAGMENT_TAG, true, 1));
            }
        }
    }
}
