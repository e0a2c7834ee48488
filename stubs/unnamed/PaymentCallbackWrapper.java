// Stand-in for the payment SDK's callback that hands a payment's answer on (the payment SDK is not served).
package unnamed;

public final class PaymentCallbackWrapper implements ResultCallback {
    public final ResultCallback callback;
    public final PaymentCallbacks callbacks;

    public PaymentCallbackWrapper(ResultCallback callback, PaymentCallbacks callbacks) {
        this.callback = callback;
        this.callbacks = callbacks;
    }

    @Override
    public void onError(Object error) {
        callback.onError(error);
    }

    @Override
    public void onSuccess(Object value) {
        callback.onSuccess(value);
    }
}
