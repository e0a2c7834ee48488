// Stand-in for the payment SDK's string helper (the SDK is not served).
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    /** True when the string is empty or only whitespace. */
    public static boolean isBlank(CharSequence value) {
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
