/*
 * A view model for the step after an SMS code is confirmed. handleTrack reports phoneIsConfirmed,
 * shows progress and starts a login for the AuthTrack through a LoginInteraction. The constructor
 * builds that interaction from the login helper, the errors store and two callbacks bound to this
 * view model, then registers it with addSource before storing it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;

/**
 * Обработка трека с подтверждённым номером телефона.
 */
public final class SmsCodeVerificationViewModel extends BaseSmsCodeViewModel {
    public final DomikRouter router;
    public final DomikStatefulReporter statefulReporter;
    public final LoginInteraction loginHelper;

    public SmsCodeVerificationViewModel(
            DomikStatefulReporter statefulReporter,
            DomikLoginHelper domikLoginHelper,
            SmsCodeVerificationUseCase smsCodeVerificationRequest,
            DomikRouter domikRouter,
            RequestSmsUseCase requestSmsUseCase) {
        super(smsCodeVerificationRequest, requestSmsUseCase);
        Intrinsics.checkNotNullParameter(smsCodeVerificationRequest, "smsCodeVerificationRequest");
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");
        Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
        Intrinsics.checkNotNullParameter(requestSmsUseCase, "requestSmsUseCase");
        router = domikRouter;
        this.statefulReporter = statefulReporter;
        // errors is an inherited field, read after super so the login interaction writes into this
        // view model's own error store.
        DomikStateStore errors = this.errors;
        Intrinsics.checkNotNullExpressionValue(errors, "errors");
        LoginResultCallback loginCallbacks = new LoginResultCallback(this);
        EventErrorForwarder errorForwarder = new EventErrorForwarder(this);
        LoginInteraction loginHelper = new LoginInteraction(domikLoginHelper, errors, loginCallbacks, errorForwarder);
        addSource(loginHelper);
        this.loginHelper = loginHelper;
    }

    @Override
    public final void handleTrack(BaseTrack track) {
        AuthTrack authTrack = (AuthTrack) track;
        Intrinsics.checkNotNullParameter(authTrack, "track");
        DomikEvent phoneIsConfirmed = DomikEvent.phoneIsConfirmed;
        statefulReporter.h(phoneIsConfirmed);
        BaseItemHolder helper = this.loginHelper;
        helper.getClass();
        // postValue allows progress to be set from any thread. The login work itself is wrapped in
        // a Cancellable and handed to the helper's addCancellable.
        helper.progress.postValue(Boolean.TRUE);
        helper.addCancellable(Cancellable.fromRunnable(new SwitchRunnable2(2, helper, authTrack)));
    }
}
