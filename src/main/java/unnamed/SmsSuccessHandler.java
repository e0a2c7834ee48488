/*
 * Bound function reference to RegistrationViewModel.processSuccessSms whose invoke takes a
 * RegTrack and picks the next step itself. A track meeting the condition below goes to the
 * username step through regRouter; every other track is handed to the view model's loginProcessor.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.domik.RegTrack;

public final class SmsSuccessHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver must be a RegistrationViewModel, because invoke casts it without a check.
     */
    public SmsSuccessHandler(Object object) {
        super(1, object, RegistrationViewModel.class, "processSuccessSms", "processSuccessSms(Lcom/yandex/passport/internal/ui/domik/RegTrack;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        RegTrack regTrack = (RegTrack) obj;
        Intrinsics.checkNotNullParameter(regTrack, "p0");
        RegistrationViewModel viewModel = (RegistrationViewModel) this.receiver;
        // Non-phonish tracks without a username continue to the username step; others are logged in.
        if (regTrack.p == null && !regTrack.f.d.c(ClientType.PHONISH)) {
            viewModel.statefulReporter.h(AnalyticsEvent.username);
            // false here contrasts with the true that onUsernameRequested passes for the same
            // post.
            viewModel.regRouter.postRegTrackProgress(regTrack, false);
        } else {
            viewModel.loginProcessor.process(regTrack);
        }
        return Unit.INSTANCE;
    }
}
