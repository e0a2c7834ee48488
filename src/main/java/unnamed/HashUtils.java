package unnamed;

/**
 * Hash helpers of generated equals/hashCode code.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds a value's hash to a running hash and multiplies, as a data class's hashCode does per field. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
