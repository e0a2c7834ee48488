/*
 * Handles the SMS-code step of binding a phone: createViewModel stores the event reporter and
 * builds the view model, the code input is locked while loading, and errors are routed by their
 * code. Every error is tracked first; codes meaning the phone is already confirmed finish the flow
 * as confirmed, token or account codes start a relogin, and all other codes go to the base
 * handler.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack;

import java.util.Map;

public class BindPhoneSmsFragment extends BaseFragment {

    public static final int STATE_NONE = 0;
    @NonNull
    public EventReporter2 eventReporter;

    @Override
    @NonNull
    public final LoadingViewModel createViewModel(@NonNull PassportProcessGlobalComponent passportProcessGlobalComponent) {
        // handleError reads this field, so createViewModel must run before any error is handled.
        eventReporter = passportProcessGlobalComponent.getEventReporter();
        return getComponent().newBindPhoneSmsViewModel();
    }

    @Override
    public final int getLayoutId() {
        return 23;
    }

    @Override
    public final void handleError(@NonNull EventError error) {
        String errorCode = error.a;
        EventReporter2 reporter = this.eventReporter;
        // Each error is tracked first as a BindPhone ERROR event with a single "error" entry
        // holding the raw code, whichever branch follows.
        Map<String, String> params = new ArrayMap<>();
        params.put("error", errorCode);
        AnalyticsEvents.BindPhone event = AnalyticsEvents.BindPhone.ERROR;
        reporter.analyticsTracker.trackEvent(event, params);

        if ("phone_secure.bound_and_confirmed".equals(errorCode) ||
                "phone.confirmed".equals(errorCode)) {

            // если телефон уже подтверждён
            authReporter.reportStep(AuthStep.phoneConfirmed);
            getComponent().getDomikRouter().finishPhoneConfirmed((BindPhoneTrack) currentTrack);
            authReporter.reportError(error);

        } else if ("oauth_token.invalid".equals(errorCode) ||
                "account.not_found".equals(errorCode)) {
            // если трек протух
            authReporter.reportStep(AuthStep.relogin);
            DomikRouter domikRouter = getComponent().getDomikRouter();
            BindPhoneTrack track = (BindPhoneTrack) currentTrack;
            domikRouter.relogin(track.i.C(), false, false, true);
            authReporter.reportError(error);

        } else {
            // работаем штатно
            super.handleError(error);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        super.setLoading(loading);
        // Editing the code is turned off while a request is in flight and turned back on when
        // loading ends.
        codeView.setEditable(!loading);
    }
}
