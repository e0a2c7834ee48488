/*
 * Verifies an SMS code on whichever thread runs it, passing values from the track, the code and
 * the flag to the view model's verification use case. On success it posts false to the progress
 * event, then calls onSuccess with the track. If anything inside the try throws, it posts false,
 * posts the converted EventError, and logs when logging is enabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.BaseTrack;

public final class VerifySmsTask implements Runnable {
    public final String code;
    public final boolean flag;
    public final BaseTrack track;
    public final SmsCodeViewModel view;

    public VerifySmsTask(SmsCodeViewModel viewModel, BaseTrack baseTrack, String code, boolean flag) {
        this.view = viewModel;
        this.track = baseTrack;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        SmsCodeViewModel viewModel = this.view;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ObservableEvent observableEvent = viewModel.progressEvent;
        BaseTrack baseTrack = this.track;
        Intrinsics.checkNotNullParameter(baseTrack, "$track");
        String code = this.code;
        Intrinsics.checkNotNullParameter(code, "$code");
        try {
            SmsCodeVerificationUseCase smsCodeVerificationUseCase = viewModel.verificationUseCase;
            SmsCodeVerificationUseCase.Params params = new SmsCodeVerificationUseCase.Params(baseTrack.h(), baseTrack.m(), code, flag);
            Intrinsics.checkNotNullParameter(smsCodeVerificationUseCase, "useCase");
            // Blocks this thread until the use case finishes; a failure arrives as a throw into
            // the catch below.
            CommonUtils2.runBlocking(new UseCaseExecution(smsCodeVerificationUseCase, params, null));
            // Progress is cleared before success or the error on both paths, so observers see it
            // stop first.
            observableEvent.postValue(Boolean.FALSE);
            viewModel.onSuccess.invoke(baseTrack);
        } catch (Throwable throwable) {
            observableEvent.postValue(Boolean.FALSE);
            EventError error = viewModel.errorConverter.toEventError(throwable);
            viewModel.errorEvent.postValue(error);
            Logger3.INSTANCE.getClass();
            if (Logger3.isEnabled()) {
                Logger3.log(LogLevel.ERROR, null, "Verify sms error:", throwable);
            }
        }
    }
}
