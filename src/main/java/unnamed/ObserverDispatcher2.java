/*
 * One listener serving three fragment types, chosen by kind. Kind 0 applies an auth SDK state to
 * its fragment. Kind 1 passes a boolean along with the fragment's social configuration to the
 * account callback. Any other kind treats the event as an authorization error: it logs the error
 * and, when an account is loaded, restarts login for that account through GlobalRouterActivity,
 * then finishes the current activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;

public final class ObserverDispatcher2 implements ChangeListener {
    public final int kind;
    public final BaseFragment3 target;

    @Override
    public final void onChanged(Object o) {
        // Both target and the event are cast according to kind. A kind that does not match the
        // fragment type throws ClassCastException.
        switch (kind) {
            case 0:
                AuthSdkFragment authSdkFragment = (AuthSdkFragment) target;
                com.yandex.passport.internal.ui.authsdk.a.a_2 state = (com.yandex.passport.internal.ui.authsdk.a.a_2) o;
                int i = AuthSdkFragment.defaultValue;
                Intrinsics.checkNotNullParameter(authSdkFragment, "this$0");
                Intrinsics.checkNotNullParameter(state, "state");
                // The state object does the work itself by acting on the fragment.
                state.a(authSdkFragment);
                return;
            case 1:
                SocialFragment socialFragment = (SocialFragment) target;
                boolean booleanValue = ((Boolean) o).booleanValue();
                String str = SocialFragment.TAG;
                Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                AccountCallback accountCallback = socialFragment.getAccountCallback();
                SocialConfiguration socialConfiguration = socialFragment.configuration;
                // configuration must be set before a boolean arrives, or an uninitialized-property
                // exception is thrown.
                if (socialConfiguration != null) {
                    accountCallback.onSocialConfigurationSelected(socialConfiguration, booleanValue);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("configuration");
                    throw null;
                }
            default:
                SuspiciousEnterFragment suspiciousEnterFragment = (SuspiciousEnterFragment) target;
                EventError eventError = (EventError) o;
                int i2 = SuspiciousEnterFragment.requestCode;
                suspiciousEnterFragment.getClass();
                PassportLogger.log("Authorize error: " + eventError.a);
                MasterAccount value = ((SuspiciousEnterViewModel) suspiciousEnterFragment.viewModel).accountLiveData.getValue();
                // When no account is loaded, the error is only logged and nothing else happens.
                if (value != null) {
                    LoginProperties.a builder = new LoginProperties.a();
                    Filter.a builder2 = new Filter.a();
                    // The login filter is narrowed using the account's Q().a value.
                    builder2.e(value.Q().a);
                    builder.s(builder2.a());
                    // The builder receives the fixed source string and the account's Q() before
                    // the LoginProperties are built.
                    builder.q = "passport/suspicious_enter";
                    builder.q(value.Q());
                    LoginProperties o2 = builder.o();
                    int i3 = GlobalRouterActivity.d;
                    suspiciousEnterFragment.startActivity(GlobalRouterActivity.a.a(suspiciousEnterFragment.requireContext(), o2, true, null, null));
                    // The current activity is finished after the router starts, so this screen
                    // does not stay in the back stack.
                    suspiciousEnterFragment.requireActivity().finish();
                    return;
                }
                return;
        }
    }

    public ObserverDispatcher2(BaseFragment3 baseFragment3, int i) {
        this.kind = i;
        this.target = baseFragment3;
    }
}
