package unnamed;

/**
 * Finishes a toString: the last field's value, then the closing character.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendField(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
