package unnamed;

/**
 * Finishes a string built by a toString or a message: the value and the closing text go after
 * what the builder holds.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String join(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
