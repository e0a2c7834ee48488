package unnamed;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class PaymentResultHandler extends AbstractLambda implements Function1 {
    public final ResultCallback<PaymentResult, PaymentKitError> resultHolder;

    public PaymentResultHandler(PaymentMediator.Callback callback) {
        super(1);
        this.resultHolder = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentResponse response = (PaymentResponse) obj;
        Intrinsics.f(response, "it");
        // The callback is not called here. Delivery is handed to postToMainThread inside
        // PaymentResultDelivery.
        TransitionUtilsKt.postToMainThread(new PaymentResultDelivery(this.resultHolder, response));
        return Unit.a;
    }
}
