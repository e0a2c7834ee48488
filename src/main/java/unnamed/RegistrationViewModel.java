/*
 * Wires the registration flow's processors and callbacks into a view model built on BaseViewModel.
 * The constructor builds a LoginProcessor whose phonish success handler passes successPhonishAuth
 * to statefulReporter and hands the result to domikRouter. It also builds an SmsProcessor whose
 * success handler, SmsSuccessHandler, either routes the track to the username step or passes it to
 * that LoginProcessor. registrationOptions turns registration callbacks into router posts,
 * progress updates, error handling and a posted phone-confirmation result. Both processors are
 * registered with the base class and share its errors store.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;

public final class RegistrationViewModel extends BaseViewModel {
    public final CommonRegistrationRouter regRouter;
    public final LoginProcessor loginProcessor;
    public final StartRegistration.RegistrationOptions registrationOptions;
    /**
     * Receives each PhoneConfirmationResult passed to registrationOptions.onPhoneConfirmed, posted
     * with postValue rather than set directly.
     */
    public final MutableLiveData2<PhoneConfirmationResult> smsPhoneCodeResult = new MutableLiveData2<>();
    public final SmsProcessor<RegTrack> smsProcessor;
    public final StartRegistration startRegistrationUseCase;
    public final DomikStatefulReporter statefulReporter;

    public RegistrationViewModel(AuthRepository2 domikLoginHelper, SmsCodeVerificationUseCase smsCodeVerificationRequest, DomikRouter domikRouter, CommonRegistrationRouter regRouter, DomikStatefulReporter statefulReporter, StartRegistration startRegistrationUseCase) {
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        Intrinsics.checkNotNullParameter(smsCodeVerificationRequest, "smsCodeVerificationRequest");
        Intrinsics.checkNotNullParameter(domikRouter, "domikRouter");
        Intrinsics.checkNotNullParameter(regRouter, "regRouter");
        Intrinsics.checkNotNullParameter(statefulReporter, "statefulReporter");
        Intrinsics.checkNotNullParameter(startRegistrationUseCase, "startRegistrationUseCase");
        this.regRouter = regRouter;
        this.statefulReporter = statefulReporter;
        this.startRegistrationUseCase = startRegistrationUseCase;
        // errors comes from the base class and is checked non-null before it is handed to the
        // LoginProcessor, and checked again before it goes to the SmsProcessor.
        DomikStateStore errors = this.errors;
        Intrinsics.checkNotNullExpressionValue(errors, "errors");

        // Reports a successful phonish login and passes the result on to the domik router.
        final class PhonishResultHandler extends Lambda implements Function2 {
            PhonishResultHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                RegTrack regTrack = (RegTrack) obj;
                DomikResult domikResult = (DomikResult) obj2;
                Intrinsics.checkNotNullParameter(regTrack, "regTrack");
                Intrinsics.checkNotNullParameter(domikResult, "domikResult");
                RegistrationViewModel.this.statefulReporter.h(AnalyticsEvent.successPhonishAuth);
                domikRouter.onPhonishResult(regTrack, domikResult);
                return Unit.INSTANCE;
            }
        }

        // The processor is assigned to the field before the SmsProcessor is built, since
        // SmsSuccessHandler reads viewModel.loginProcessor whenever an SMS code succeeds.
        LoginProcessor loginProcessor = new LoginProcessor(domikLoginHelper, errors, new PhonishResultHandler());
        registerProcessor(loginProcessor);
        this.loginProcessor = loginProcessor;
        // onUsernameRequested and onSmsSent post to regRouter with true as the last argument,
        // while the SMS success path in SmsSuccessHandler posts progress with false.
        this.registrationOptions = new StartRegistration.RegistrationOptions() {
            @Override
            public void onUsernameRequested(RegTrack regTrack) {
                RegistrationViewModel viewModel = RegistrationViewModel.this;
                viewModel.statefulReporter.h(AnalyticsEvent.username);
                viewModel.regRouter.postRegTrackProgress(regTrack, true);
            }

            @Override
            public void onPhoneConfirmed(RegTrack regTrack, PhoneConfirmationResult phoneConfirmationResult) {
                RegistrationViewModel.this.smsPhoneCodeResult.postValue(phoneConfirmationResult);
            }

            @Override
            public void onSmsSent(RegTrack regTrack, PhoneConfirmationResult phoneConfirmationResult) {
                RegistrationViewModel viewModel = RegistrationViewModel.this;
                viewModel.statefulReporter.h(AnalyticsEvent.smsSent);
                viewModel.regRouter.postPhoneConfirmationResult(regTrack, phoneConfirmationResult, true);
            }

            @Override
            public void onProgress(boolean inProgress) {
                RegistrationViewModel.this.setProgress(inProgress);
            }

            @Override
            public void onError(EventError eventError) {
                RegistrationViewModel.this.handleError(eventError);
            }
        };
        DomikStateStore domikStateStore = this.errors;
        Intrinsics.checkNotNullExpressionValue(domikStateStore, "errors");
        // new SmsSuccessHandler(this) binds this view model as the receiver, and its invoke casts
        // the receiver back to RegistrationViewModel.
        SmsProcessor<RegTrack> smsProcessor = new SmsProcessor<>(smsCodeVerificationRequest, domikStateStore, new SmsSuccessHandler(this));
        registerProcessor(smsProcessor);
        this.smsProcessor = smsProcessor;
    }
}
