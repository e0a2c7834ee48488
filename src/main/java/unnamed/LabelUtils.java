/*
 * Static helpers that turn small integer codes into label strings, plus a builder helper.
 */
package unnamed;

public final class LabelUtils {
    public static String appendToString(StringBuilder builder, boolean append, char c) {
        // The builder is changed in place: starting from "x=" with true and ';', it ends as
        // "x=true;", which is also returned.
        builder.append(append);
        builder.append(c);
        return builder.toString();
    }

    public static String describeStatus(int status) {
        if (status == 1) {
            return "installed";
        }
        if (status == 2) {
            return "other";
        }
        if (status == 3) {
            return "unknown";
        }
        // Any status other than 1, 2 or 3 raises a NullPointerException.
        throw null;
    }

    public static String describeOperation(int operation) {
        if (operation == 1) {
            return "INITIALIZE";
        }
        if (operation == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        // Unknown operations give the four-letter text "null", not a null reference.
        return operation == 3 ? "DECODE_DATA" : "null";
    }
}
