// Stand-in for the payment SDK's state of a payment waiting across its screens (the payment SDK is not
// served): the state and its callback, dropped when a payment screen starts afresh.
package unnamed;

public final class PendingPaymentState {
    public static Object state;
    public static Object callback;

    private PendingPaymentState() {
    }
}
