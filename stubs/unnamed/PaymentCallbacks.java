// Stand-in for the payment SDK's listeners of a payment (the payment SDK is not served): named in signatures only.
package unnamed;

public final class PaymentCallbacks {
}
