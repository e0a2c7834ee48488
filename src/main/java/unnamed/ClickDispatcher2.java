/*
 * Routes a click to one of nine actions, chosen by the integer kind fixed at construction, so one
 * listener class serves several screens. On each click the target is cast to the type that kind
 * expects, and a kind that does not match its target throws ClassCastException. Most branches
 * forward directly to a method on the target. The auto-login retry branch also reports an
 * analytics event, then either relaunches the view model's coroutine or starts the global router
 * for a fresh login.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModelKt;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.payment.sdk.ui.view.HeaderView;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Cases 0 through 7 each name a target type; any other value falls to the default, which
     * treats target as a Function0 back-button callback.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActionItem actionItem = (ActionItem) this.target;
                // Throws NullPointerException if the captured target is null, before any action
                // runs.
                Intrinsics.checkNotNullParameter(actionItem, "this$0");
                actionItem.onClick.invoke();
                return;
            case 1:
                BaseViewModelFragment authSdkFragment = (AuthSdkFragment) this.target;
                int i = AuthSdkFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(authSdkFragment, "this$0");
                ((com.yandex.passport.internal.ui.authsdk.a) authSdkFragment.viewModel).n();
                return;
            case 2:
                AutoLoginRetryActivity autoLoginRetryActivity = (AutoLoginRetryActivity) this.target;
                EventReporter eventReporter = autoLoginRetryActivity.d;
                // Reports RETRY_CLICK with parameters built from the activity's own reporter,
                // before deciding how to retry.
                ArrayMap params = ReporterParams.create(eventReporter);
                AnalyticsEvents.AutoLogin.Event event = AnalyticsEvents.AutoLogin.Event.RETRY_CLICK;
                eventReporter.tracker.report(event, params);
                // When flag f is set, the retry happens in place: the view model's state becomes
                // true and a new AutoLoginCoroutine is launched in its viewModelScope. Otherwise a
                // full login flow is started.
                if (autoLoginRetryActivity.f) {
                    AutoLoginViewModel autoLoginViewModel = autoLoginRetryActivity.j;
                    autoLoginViewModel.state.setValue(Boolean.TRUE);
                    CoroutineHelpers.launch(ViewModelKt.getViewModelScope(autoLoginViewModel), null, new AutoLoginCoroutine(autoLoginViewModel, null), 3);
                    return;
                }
                int i2 = GlobalRouterActivity.d;
                // Builds login properties from the activity's fields e and g with q set to
                // passport/autologin, then starts GlobalRouterActivity with request code 1 so its
                // result returns to this activity.
                LoginProperties.a builder = new LoginProperties.a();
                builder.s(autoLoginRetryActivity.e.a);
                builder.m = autoLoginRetryActivity.g;
                builder.q = "passport/autologin";
                autoLoginRetryActivity.startActivityForResult(GlobalRouterActivity.a.a(autoLoginRetryActivity, builder.o(), true, null, null), 1);
                // 8 is View.GONE, so view h is hidden once the router has been launched.
                autoLoginRetryActivity.h.setVisibility(8);
                return;
            case 3:
                BaseLoginFragment baseLoginFragment = (BaseLoginFragment) this.target;
                int i3 = BaseLoginFragment.ANY_INDEX;
                Intrinsics.checkNotNullParameter(baseLoginFragment, "this$0");
                baseLoginFragment.handleAuthState();
                return;
            case 4:
                PortalAuthFragment q = (PortalAuthFragment) this.target;
                int i4 = PortalAuthFragment.CLASS_INIT;
                DomikStatefulReporter reporter = q.statefulReporter;
                // Reports through the stateful reporter by passing its own field f with 34, marks
                // the portalAuth screen, then calls the router's m with true.
                reporter.d(reporter.f, 34);
                q.statefulReporter.h(DomikScreen.portalAuth);
                q.getCommonViewModel().getDomikRouter().m(true);
                return;
            case 5:
                SocialRegistrationFragment q2 = (SocialRegistrationFragment) this.target;
                int i5 = SocialRegistrationFragment.CLASS_INIT;
                // socialTrack is cast to SocialRegistrationTrack before being handed to the
                // router's e.
                q2.getCommonViewModel().getDomikRouter().e((SocialRegistrationTrack) q2.socialTrack);
                return;
            case 6:
                RetryFragment retryFragment = (RetryFragment) this.target;
                int i6 = RetryFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(retryFragment, "this$0");
                retryFragment.getViewModel().refresh();
                return;
            case 7:
                ClosableView closableView = (ClosableView) this.target;
                int i7 = ClosableView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(closableView, "this$0");
                closableView.close();
                return;
            default:
                Function0 onBackButtonClick = (Function0) this.target;
                int i8 = HeaderView.b;
                Intrinsics.checkNotNullParameter(onBackButtonClick, "$onBackButtonClick");
                onBackButtonClick.invoke();
                return;
        }
    }
}
