/*
 * Static helpers that turn small int codes into constant names and back, plus a StringBuilder
 * starter and a builder for event parameters. The code-to-name mappers return the text "null" for
 * codes they don't know, except toAppEventName, which throws.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EnumMappers {

    /**
     * Returns a new builder that already holds text, so newBuilder("a").append("b") yields "ab".
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Maps a constant name to the number 1, 2 or 3. A null name throws NullPointerException, and
     * any other name throws IllegalArgumentException. The numbering matches toMethodName, so
     * the two reverse each other for 1..3.
     */
    public static int fromMethodName(String methodName) {
        if (methodName == null) {
            throw new NullPointerException("Name is null");
        }
        if (methodName.equals("VERSION")) {
            return 1;
        }
        if (methodName.equals("ALL_ACCOUNTS_FROM_BACKUP")) {
            return 2;
        }
        if (methodName.equals("LOGIN_ACCOUNT")) {
            return 3;
        }
        throw new IllegalArgumentException(
            "No enum constant com.yandex.passport.api.internal.integration.TestInternalDataResponder.Method."
                .concat(methodName));
    }

    /**
     * Codes 1 to 3 map to names; any other code, for example 0, returns the four-letter string
     * "null" rather than a null reference.
     */
    public static String toDirectionName(int direction) {
        if (direction == 1) return "INVARIANT";
        if (direction == 2) return "IN";
        if (direction == 3) return "OUT";
        return "null";
    }

    /**
     * Follows the same scheme for codes 1 to 10, so code 11 returns "null".
     */
    public static String toPaymentMethodName(int method) {
        if (method == 1) return "EXISTING_CARD";
        if (method == 2) return "NEW_CARD";
        if (method == 3) return "YANDEX_BANK";
        if (method == 4) return "SBP";
        if (method == 5) return "NEW_SBP_TOKEN";
        if (method == 6) return "SBP_TOKEN";
        if (method == 7) return "CASH";
        if (method == 8) return "APPLE_PAY";
        if (method == 9) return "GOOGLE_PAY";
        if (method == 10) return "TINKOFF_CREDIT";
        return "null";
    }

    public static String toMethodName(int method) {
        if (method == 1) return "VERSION";
        if (method == 2) return "ALL_ACCOUNTS_FROM_BACKUP";
        if (method == 3) return "LOGIN_ACCOUNT";
        return "null";
    }

    public static String toAppEventName(int event) {
        if (event == 1) return "MOBILE_APP_INSTALL";
        if (event == 2) return "CUSTOM_APP_EVENTS";
        // Any code other than 1 or 2 ends here, and throw null raises NullPointerException.
        throw null;
    }

    /**
     * Wraps value in StringParamValue and stores it in map under key, then builds the returned
     * EventParams from existingMap, which may or may not be the same map.
     */
    public static EventParams putEntry(String value, LinkedHashMap map, String key, LinkedHashMap existingMap) {
        StringParamValue param = new StringParamValue(value);
        map.put(key, param);
        return new EventParams(existingMap);
    }
}
