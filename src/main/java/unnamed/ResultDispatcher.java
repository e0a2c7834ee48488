/*
 * Function that forwards payment method view model events to the fragment's callbacks: a Message
 * passes its text to onMessageReceived, and Progress calls onProgressStarted. Any other event, or
 * null, is ignored, and Unit is always returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultDispatcher extends Lambda implements Function1 {
    public final PaymentMethodFragment this$0;

    public ResultDispatcher(PaymentMethodFragment paymentMethodFragment) {
        super(1);
        this.this$0 = paymentMethodFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentMethodViewModel.Event event = (PaymentMethodViewModel.Event) obj;
        if (event instanceof PaymentMethodViewModel.Event.Message) {
            PaymentMethodFragment paymentMethodFragment = this.this$0;
            String str = ((PaymentMethodViewModel.Event.Message) event).message;
            // callbacks is a late-initialized property; reading it before assignment throws
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            PaymentMethodFragment.PaymentMethodCallbacks paymentMethodCallbacks = paymentMethodFragment.callbacks;
            if (paymentMethodCallbacks != null) {
                paymentMethodCallbacks.onMessageReceived(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
        } else if (event instanceof PaymentMethodViewModel.Event.Progress) {
            PaymentMethodFragment paymentMethodFragment2 = this.this$0;
            // No fields of a Progress event are read; only the start signal is forwarded.
            PaymentMethodFragment.PaymentMethodCallbacks paymentMethodCallbacks2 = paymentMethodFragment2.callbacks;
            if (paymentMethodCallbacks2 != null) {
                paymentMethodCallbacks2.onProgressStarted();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callbacks");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
