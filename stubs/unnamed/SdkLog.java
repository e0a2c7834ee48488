// Stand-in for the payment SDK's log (the payment SDK is not served): writes to the Android log.
package unnamed;

public final class SdkLog {
    public static final class Companion {
        public static void error(String message) {
            android.util.Log.e("PaymentSdk", message);
        }
    }
}
