// Stand-in for the payment SDK's options of a payment's card check (3-D Secure) (the payment SDK is not served): the
// app passes none.
package unnamed;

public final class PaymentOptions {
}
