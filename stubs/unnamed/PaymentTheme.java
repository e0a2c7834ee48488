// Stand-in for the payment SDK's screen themes (the SDK is not served).
package unnamed;

public abstract class PaymentTheme {
    public static final Light LIGHT = new Light();

    private PaymentTheme() {
    }

    public static final class Light extends PaymentTheme {
        private Light() {
        }
    }
}
