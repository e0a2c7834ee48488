/*
 * Function that takes a MessageRuntimeException and posts an ErrorDispatchRunnable carrying the
 * stored listener and the error to the main thread, returning Unit at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.ui.payment.sbp.SbpCallback;

public final class PaymentDispatchAction extends Lambda implements Function1 {
    public final ResultCallback5<PaymentResult, PaymentKitError> $listener;

    public PaymentDispatchAction(SbpCallback sbpCallback) {
        super(1);
        this.$listener = sbpCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageRuntimeException messageRuntimeException = (MessageRuntimeException) obj;
        Intrinsics.checkNotNullParameter(messageRuntimeException, "it");
        // The listener is not called here; it runs only when the main thread executes the posted
        // runnable.
        MainThread.post(new ErrorDispatchRunnable(this.$listener, messageRuntimeException));
        return Unit.INSTANCE;
    }
}
