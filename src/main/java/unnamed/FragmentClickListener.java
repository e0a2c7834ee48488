/*
 * One click listener serves five fragment types, and kind picks which fragment cast and action
 * apply. Kind 0 fires an SMS menu's resend action only once its timer has expired. Kinds 1 and 2
 * clear old errors, reject a blank login and otherwise start authorization through the fragment's
 * view model with a track that carries the typed login. Kind 3 confirms exit through the
 * fragment's view model. Any other kind releases a back-button analytics event and then navigates
 * back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.identifier.SmartLockRequestResult;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * The fragment must be the type that kind expects; a mismatch only shows up as a
     * ClassCastException when the view is clicked.
     */
    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SmsMenuFragment this_ = (SmsMenuFragment) fragment;
                String str = SmsMenuFragment.TAG;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                ResendTimer menuUseSmsWrapper = this_.menuUseSmsWrapper;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Only fire once the remaining whole seconds have run out
                if (Math.max(0, (int) ((menuUseSmsWrapper.startTime + ResendTimer.TIMEOUT_MILLIS - elapsedRealtime) / 1000)) <= 0) {
                    // Because the integer division truncates, the action fires while up to 999 ms
                    // remain. With 1,800 ms left the result is 1 and the click is ignored; with
                    // 900 ms left it is 0 and the action fires. Once the deadline has passed the
                    // value goes negative and max clamps it to 0.
                    menuUseSmsWrapper.action.invoke();
                }
                return;
            }
            case 1: {
                IdentifierFragment this_2 = (IdentifierFragment) fragment;
                String str2 = IdentifierFragment.TAG;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                // Earlier errors are cleared first, so this click's outcome starts from an empty
                // error state.
                this_2.errorNotifier.clear();
                String trim = this_2.ui.loginInput.getText().toString();
                // Blank input stops here with the login.empty error and never reaches the view
                // model.
                if (StringUtils.isBlank(trim)) {
                    this_2.showError(new EventError("login.empty", 0));
                    return;
                }
                SmartLockRequestResult smartLockRequestResult2 = this_2.smartLockResult;
                // The smartLockResult data is reused only when the typed login matches its a field
                // exactly. Otherwise a fresh track is built from the current track's f field, with
                // the typed login applied through H.
                if (smartLockRequestResult2 == null || !TextUtils.equals(trim, smartLockRequestResult2.a)) {
                    AuthTrackViewModel.startAuthorization((AuthTrackViewModel) this_2.viewModel, AuthTrack.a.a(((AuthTrack) this_2.currentTrack).f, null).H(trim, false));
                    return;
                }
                SmartLockRequestResult smartLockRequestResult3 = this_2.smartLockResult;
                Intrinsics.checkNotNull(smartLockRequestResult3);
                AuthTrack authTrack = (AuthTrack) this_2.currentTrack;
                // When field b is set, the track gains the chained D, K and F updates. Without it,
                // only the login from the saved result is applied to the current track.
                if (smartLockRequestResult3.b != null) {
                    authTrack = authTrack.D(AnalyticsFromValue.g).K(this_2.smartLockResult.b).F(this_2.smartLockResult.c);
                }
                AuthTrackViewModel.startAuthorization((AuthTrackViewModel) ((Object) this_2.viewModel), authTrack.H(this_2.smartLockResult.a, false));
                return;
            }
            case 2: {
                LoginFragment this_3 = (LoginFragment) fragment;
                String str3 = LoginFragment.TAG;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                this_3.errorNotifier.clear();
                String obj = this_3.editLogin.getText().toString();
                if (StringUtils.isBlank(obj)) {
                    this_3.showError(new EventError("login.empty", 0));
                    return;
                } else {
                    // Unlike kind 1 there is no smartLockResult check, and the fresh track also
                    // copies the current track's w field through Y.
                    AuthTrackViewModel.startAuthorization((AuthTrackViewModel) this_3.viewModel, AuthTrack.a.a(((AuthTrack) this_3.currentTrack).f, null).H(obj, false).Y(((AuthTrack) this_3.currentTrack).w));
                    return;
                }
            }
            case 3: {
                ExitConfirmFragment this_4 = (ExitConfirmFragment) fragment;
                int i = ExitConfirmFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this_4, "this$0");
                ((SbpLoadingProgress) this_4.viewModel.getValue()).confirmExit();
                return;
            }
            default:
                // Kind 4 and every other unmatched value land here. The analytics event is
                // released before onBackPressed is called.
                PaymentResultFragment this_5 = (PaymentResultFragment) fragment;
                int i2 = PaymentResultFragment.ARG_CODE;
                Intrinsics.checkNotNullParameter(this_5, "this$0");
                ((RequestDecorator) this_5.decorator.getValue()).release(AnalyticsEvents.create("clicked_back_button_new_card"));
                this_5.requireActivity().onBackPressed();
                return;
        }
    }
}
