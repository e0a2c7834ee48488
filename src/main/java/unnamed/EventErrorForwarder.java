package unnamed;

import com.yandex.passport.internal.ui.EventError;

public final class EventErrorForwarder extends df4 implements ra3 {

    public final SmsCodeVerificationViewModel this$0;

    public EventErrorForwarder(SmsCodeVerificationViewModel smsCodeVerificationViewModel) {
        super(1);
        this.this$0 = smsCodeVerificationViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be an EventError, otherwise the cast throws. Each error goes to
        // errorEvents through postValue.
        EventError eventError = (EventError) p1;
        q04.f(eventError, "e");
        this.this$0.errorEvents.postValue(eventError);
        return a78.a;
    }
}
