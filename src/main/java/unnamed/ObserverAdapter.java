/*
 * LiveData observer shared by two kinds of fragment; kind picks the behaviour, and the fragment is
 * cast to match. Kind 0 hands the fragment to an AuthSdkPresenter.Callback. Any other kind treats
 * the value as a Boolean and switches a phone-number screen between showing its logo and showing
 * spacers plus legal text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.yandex.passport.internal.ui.authsdk.AuthSdkPresenter;

public final class ObserverAdapter implements Observer {

    public final int kind;

    public final Fragment fragment;

    public ObserverAdapter(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // If kind and fragment type don't match, the cast below fails with ClassCastException.
        switch (kind) {
            case 0:
                AppIconViewHolder appIconViewHolder = (AppIconViewHolder) fragment;
                AuthSdkPresenter.Callback callback = (AuthSdkPresenter.Callback) value;
                int fragmentId = AppIconViewHolder.FRAGMENT_ID;
                Intrinsics.checkNotNullParameter(appIconViewHolder, "this$0");
                callback.onAvailable(appIconViewHolder);
                break;
            default:
                BasePhoneNumberFragment basePhoneNumberFragment = (BasePhoneNumberFragment) fragment;
                boolean booleanValue = (Boolean) value;
                // The logo shows only when the value is false, the keyboard is hidden and the
                // fragment has a logo. Example: false, hidden and hasLogo true give showLogo true;
                // flipping any one of the three gives false.
                boolean showLogo = (booleanValue || basePhoneNumberFragment.isKeyboardShown || !basePhoneNumberFragment.hasLogo) ? false : true;
                // 0 and 8 are View.VISIBLE and View.GONE. The spacers may be null, so they are
                // checked, while the legal text always toggles opposite to the logo.
                basePhoneNumberFragment.logoView.setVisibility(showLogo ? 0 : 8);
                View view = basePhoneNumberFragment.spacer1;
                if (view != null) {
                    view.setVisibility(showLogo ? 8 : 0);
                }
                View view2 = basePhoneNumberFragment.spacer2;
                if (view2 != null) {
                    view2.setVisibility(showLogo ? 8 : 0);
                }
                basePhoneNumberFragment.legalTextView.setVisibility(showLogo ? 8 : 0);
                break;
        }
    }
}
