/*
 * Static helpers. Two append to a StringBuilder and return its full text, several map small
 * integer codes starting at 1 to names or flags, and one returns a fixed service-provider
 * iterator. For an out-of-range code, a mapping helper either throws or returns the text "null",
 * depending on the helper.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class MiscUtils {
    /**
     * Mutates the caller's builder and returns all of its text, not just the appended part; for
     * example, builder "a" with 3 and "b" returns "a3b".
     */
    public static String appendIntAndText(StringBuilder builder, int value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }

    public static String appendObjectAndChar(StringBuilder builder, Object value, char ch) {
        builder.append(value).append(ch);
        return builder.toString();
    }

    /**
     * Codes 1–3 give false and 4–5 give true; any other code throws a NullPointerException through
     * throw null.
     */
    public static boolean isFinalStep(int step) {
        if (step == 1) return false;
        if (step == 2) return false;
        if (step == 3) return false;
        if (step == 4) return true;
        if (step == 5) return true;
        throw null;
    }

    /**
     * Codes 1 through 18 map to event names; any other code, including 0, throws a
     * NullPointerException.
     */
    public static String getPaymentEventName(int type) {
        switch (type) {
            case 1:
                return "pay";
            case 2:
                return "card_bind_without_verify";
            case 3:
                return "card_bind";
            case 4:
                return "bind_sbp_token";
            case 5:
                return "verify_card";
            case 6:
                return "select";
            case 7:
                return "select_and_pay";
            case 8:
                return "bind_google_pay";
            case 9:
                return "bind_google_token";
            case 10:
                return "bind_apple_pay";
            case 11:
                return "apple_pay";
            case 12:
                return "finish_payment";
            case 13:
                return "failed_payment";
            case 14:
                return "continue_payment";
            case 15:
                return "update_select_button";
            case 16:
                return "update_select_options";
            case 17:
                return "dismiss";
            case 18:
                return "apply_cvv_and_pay";
            default:
                throw null;
        }
    }

    /**
     * Iterates over exactly one new DefaultServiceProvider; any failure while building it is
     * rethrown as a ServiceConfigurationError with the cause kept.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Only codes 1–3 are mapped; any other code throws a NullPointerException.
     */
    public static String getAccountStatusName(int status) {
        if (status == 1) return "noCurrentAccount";
        if (status == 2) return "noMasterToken";
        if (status == 3) return "ok";
        throw null;
    }

    /**
     * Unlike the helpers above, an unknown code returns the four-letter text "null" rather than
     * throwing or returning a null reference.
     */
    public static String getVerificationStatusName(int status) {
        if (status == 1) return "UNKNOWN";
        if (status == 2) return "REQUIRED";
        if (status == 3) return "PASSED";
        if (status == 4) return "DENIED";
        if (status == 5) return "NOT_NEEDED";
        return "null";
    }

    /**
     * Codes 1–7 map to names; any other code returns the text "null".
     */
    public static String getAuthMethodName(int method) {
        if (method == 1) return "EMPTY";
        if (method == 2) return "PASSWORD";
        if (method == 3) return "REGISTRATION";
        if (method == 4) return "MAGIC_LINK";
        if (method == 5) return "SMS";
        if (method == 6) return "LOGIN_RESTORE";
        if (method == 7) return "REG_NEO_PHONISH";
        return "null";
    }

}
