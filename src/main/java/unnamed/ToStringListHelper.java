package unnamed;

import java.util.List;

/**
 * Finishes a toString whose last field is a list: the list, then the closing character.
 */
public final class ToStringListHelper {
    private ToStringListHelper() {
    }

    public static String format(StringBuilder builder, List<?> list, char suffix) {
        return builder.append(list).append(suffix).toString();
    }

    public static String appendList(StringBuilder builder, List<?> list, char suffix) {
        return format(builder, list, suffix);
    }

    public static String appendListTo(StringBuilder builder, List<?> list, char suffix) {
        return format(builder, list, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, List<?> list, char suffix) {
        return format(builder, list, suffix);
    }
}
