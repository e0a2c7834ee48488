/*
 * Interface for a primary and secondary text, plus a DEFAULT_VALUE constant computed as 0.
 */
package unnamed;

public interface TextSource {
    public static final int DEFAULT_VALUE = initDefaultValue();

    static int initDefaultValue() {
        return 0;
    }

    String getPrimaryText();

    String getSecondaryText();
}
