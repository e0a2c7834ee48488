/*
 * SMS code view model for social registration, with code verification and SMS requests handed to
 * BaseSmsCodeViewModel. handleTrack passes SkipAction.phoneConfirmed to statefulReporter, then
 * posts the track to socialRegRouter as the next step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public final class SocialRegSmsViewModel extends BaseSmsCodeViewModel {
    public final SocialRegistrationRouter socialRegRouter;
    public final DomikStatefulReporter statefulReporter;

    public SocialRegSmsViewModel(SmsCodeVerificationUseCase smsCodeVerificationRequest, SocialRegistrationRouter socialRegRouter, DomikStatefulReporter statefulReporter, RequestSmsUseCase<SocialRegistrationTrack> requestSmsUseCase) {
        super(smsCodeVerificationRequest, requestSmsUseCase);
        // These checks run after super has already received the two use cases, since Java requires
        // the super call to come first.
        Intrinsics.checkNotNullParameter(smsCodeVerificationRequest, "smsCodeVerificationRequest");
        Intrinsics.checkNotNullParameter(socialRegRouter, "socialRegRouter");
        Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
        Intrinsics.checkNotNullParameter(requestSmsUseCase, "requestSmsUseCase");
        this.socialRegRouter = socialRegRouter;
        this.statefulReporter = statefulReporter;
    }

    @Override
    public final void handleTrack(BaseTrack track) {
        // Only a SocialRegistrationTrack is accepted; any other BaseTrack fails the cast before
        // the null check runs.
        SocialRegistrationTrack socialRegistrationTrack = (SocialRegistrationTrack) track;
        Intrinsics.checkNotNullParameter(socialRegistrationTrack, "track");
        this.statefulReporter.h(SkipAction.phoneConfirmed);
        // The reporter call comes before routing, and true is passed as postStep's flag.
        this.socialRegRouter.postStep(socialRegistrationTrack, true);
    }
}
