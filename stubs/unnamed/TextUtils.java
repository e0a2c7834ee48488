// Stand-in for the payment SDK's message helper (the SDK is not served).
package unnamed;

public final class TextUtils {
    private TextUtils() {
    }

    public static String buildMessage(String text, Object value) {
        return text + value;
    }
}
