/*
 * Function that takes a MessageRuntimeException and posts an ErrorDeliveryAction, carrying it and
 * the stored callback, to the main thread. It returns Unit without waiting for delivery.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.core.data.PaymentKitError;

public final class ResultCallbackHandler extends Currency implements Object1 {
	public final ResultCallback5<PaymentOutcome, PaymentKitError> callback;

	@Override
	public final Object invoke(Object value){
		MessageRuntimeException error = (MessageRuntimeException) value;
		Intrinsics.checkNotNullParameter(error, "it");
		TransitionUtilsKt.postToMainThread(new ErrorDeliveryAction(callback, error));
		return UnitValue.INSTANCE;
	}

	public ResultCallbackHandler(PaymentCallbacks.ResultListener listener){
		super(1);
		callback = listener;
	}
}
