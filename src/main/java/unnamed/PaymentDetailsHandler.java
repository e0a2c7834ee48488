/*
 * A one-argument Kotlin function that receives PaymentDetails. It wraps them, together with the
 * stored processor and callback, in a PaymentDetailsTask and posts that task to the main thread.
 * invoke returns Unit straight away, and the task runs later.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.xplat.payment.sdk.PaymentDetails;

public final class PaymentDetailsHandler extends Lambda implements Function1 {
    public final ResultCallback5<Unit, PaymentKitError> callback;
    public final PaymentProcessor processor;

    @Override
    public Object invoke(Object obj) {
        PaymentDetails paymentDetails = (PaymentDetails) obj;
        // A null details argument throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(paymentDetails, "it");

        MainThreadUtils.postToMainThread(new PaymentDetailsTask(this.processor, paymentDetails, this.callback));
        return Unit.INSTANCE;
    }

    public PaymentDetailsHandler(PaymentProcessor processor, PaymentCallback callback) {
        super(1);
        this.processor = processor;
        this.callback = callback;
    }
}
