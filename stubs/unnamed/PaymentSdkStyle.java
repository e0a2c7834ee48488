// Stand-in for the payment SDK's process-wide style (the SDK is not served): the theme its screens
// use.
package unnamed;

public final class PaymentSdkStyle {
    public static PaymentTheme theme;

    private PaymentSdkStyle() {
    }
}
