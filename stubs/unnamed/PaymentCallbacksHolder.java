// Stand-in for the payment SDK's holder of the current payment page listener (the SDK is not
// served): keeps the one listener set last, for the page to call.
package unnamed;

public final class PaymentCallbacksHolder {
    public PaymentCallbackListener listener;

    public void setListener(PaymentCallbackListener listener, boolean replay) {
        this.listener = listener;
    }
}
