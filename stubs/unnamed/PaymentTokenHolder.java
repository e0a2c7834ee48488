// Stand-in for the payment SDK's holder of the first payment's token and listeners (the payment SDK is not served).
package unnamed;

public final class PaymentTokenHolder {
    public static String token;
    public static TypedPair listeners;

    private PaymentTokenHolder() {
    }
}
