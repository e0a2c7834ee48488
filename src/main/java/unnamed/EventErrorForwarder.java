/*
 * Callback that posts each EventError it receives to the errorEvents of a
 * SmsCodeVerificationViewModel.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.passport.internal.ui.EventError;

public final class EventErrorForwarder extends Lambda implements Function1 {

    public final SmsCodeVerificationViewModel this$0;

    public EventErrorForwarder(SmsCodeVerificationViewModel smsCodeVerificationViewModel) {
        super(1);
        this.this$0 = smsCodeVerificationViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        EventError eventError = (EventError) p1;
        // A null argument fails here before anything is posted, and an argument of another type
        // already fails at the cast.
        Intrinsics.checkNotNullParameter(eventError, "e");
        this.this$0.errorEvents.postValue(eventError);
        return Unit.INSTANCE;
    }
}
