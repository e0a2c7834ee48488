/*
 * Forwards registration callbacks to a RegistrationController. The phone-confirmed, call-requested
 * and SMS-sent callbacks each report a RegistrationEvent through the controller's StatefulReporter
 * first. Each then hands the track, and any confirmation result, to the controller's registration
 * router. Progress and error callbacks go straight to the controller's showProgress and showError.
 */
package unnamed;

import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class RegistrationListener implements StartRegistration.RegistrationOptions {
    public final RegistrationController host;

    public RegistrationListener(RegistrationController registrationController) {
        super();
        this.host = registrationController;
    }

    @Override
    public final void onPhoneConfirmed(RegTrack track) {
        StatefulReporter statefulReporter = this.host.statefulReporter;
        RegistrationEvent eventType = RegistrationEvent.phoneConfirmed;
        // The event is reported before routing, so it is recorded even if the router call that
        // follows throws.
        statefulReporter.reportEvent(eventType);

        RegistrationRouter regRouter = this.host.regRouter;
        boolean success = true;
        // Passes the literal true as the router's boolean argument.
        regRouter.postRegTrackProgress(track, success);
    }

    @Override
    public final void onCallRequested(RegTrack track, PhoneConfirmationResult result) {
        StatefulReporter statefulReporter = this.host.statefulReporter;
        RegistrationEvent eventType = RegistrationEvent.callRequested;
        statefulReporter.reportEvent(eventType);

        RegistrationRouter regRouter = this.host.regRouter;
        // Unlike the other two callbacks, this path goes through a static helper on
        // CommonRegistrationRouter, with the router as its first argument and no boolean flag.
        CommonRegistrationRouter.postPhoneConfirmationEvent(regRouter, track, result);
    }

    @Override
    public final void onSmsSent(RegTrack track, PhoneConfirmationResult result) {
        StatefulReporter statefulReporter = this.host.statefulReporter;
        RegistrationEvent eventType = RegistrationEvent.smsSent;
        statefulReporter.reportEvent(eventType);

        RegistrationRouter regRouter = this.host.regRouter;
        boolean success = true;
        regRouter.postPhoneConfirmationResult(track, result, success);
    }

    @Override
    public final void onStatusChanged(boolean isShowing) {
        this.host.showProgress(isShowing);
    }

    @Override
    public final void onError(EventError error) {
        this.host.showError(error);
    }
}
