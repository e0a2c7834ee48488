/*
 * Callback of one argument that takes a PaymentEvent and posts a PostErrorRunnable, carrying that
 * event and the stored result callback, to the main thread. It returns Unit at once, so the caller
 * does not wait for the event to be delivered.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class ErrorHandler extends Lambda implements Function1 {
    public final ResultCallback5<PaymentResult, PaymentKitError> callback;


    public 	ErrorHandler(PaymentCallback cb){
        super(1);
        this.callback = cb;
    }

    @Override
    public final Object invoke(Object error) {
        // An argument that is not a PaymentEvent throws ClassCastException before the null check
        // runs.
        PaymentEvent paymentEvent = (PaymentEvent) error;
        Intrinsics.checkNotNullParameter(paymentEvent, "it");
        SdkHelpers.postToMainThread(new PostErrorRunnable(callback, paymentEvent));
        return Unit.INSTANCE;
    }


}
