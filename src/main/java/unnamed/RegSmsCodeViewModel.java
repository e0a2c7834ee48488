/*
 * SMS code view model for the registration track. The constructor builds an
 * AccountSelectionViewModel that shares this model's errors, reports completion through a
 * DomikCompletionHandler and launches registration through a RegTrackLauncher holding this model,
 * then attaches it. handleTrack forwards a registration track and its phone number to that
 * handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class RegSmsCodeViewModel extends BaseSmsCodeViewModel {
    public final AccountSelectionViewModel regTrackHandler;

    public RegSmsCodeViewModel(DomikStatefulReporter domikStatefulReporter, DomikLoginHelper domikLoginHelper, SmsCodeVerificationUseCase smsCodeVerificationUseCase, DomikRouter domikRouter, RequestSmsUseCase requestSmsUseCase) {
        super(smsCodeVerificationUseCase, requestSmsUseCase);
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        Intrinsics.checkNotNullParameter(smsCodeVerificationUseCase, "smsCodeVerificationRequest");
        Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");
        Intrinsics.checkNotNullParameter(domikStatefulReporter, "statefulReporter");
        Intrinsics.checkNotNullParameter(requestSmsUseCase, "requestSmsUseCase");
        AccountSelectionViewModel accountSelectionViewModel = new AccountSelectionViewModel(domikLoginHelper, this.errors, new DomikCompletionHandler(domikStatefulReporter, domikRouter), new RegTrackLauncher(this));
        attachHandler(accountSelectionViewModel);
        this.regTrackHandler = accountSelectionViewModel;
    }

    @Override
    public final void handleTrack(BaseTrack track) {
        // Only a RegTrack is accepted: any other BaseTrack subtype fails the cast. A track with no
        // phone number fails checkNotNull before the handler is called.
        RegTrack regTrack = (RegTrack) track;
        Intrinsics.checkNotNullParameter(regTrack, "track");
        String phoneNumber = regTrack.phoneNumber;
        Intrinsics.checkNotNull(phoneNumber);
        this.regTrackHandler.onAccountSelected(regTrack, phoneNumber);
    }
}
