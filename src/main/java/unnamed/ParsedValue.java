/*
 * Immutable holder for a parsed label, count and extra string, all set once in the constructor.
 */
package unnamed;

public final class ParsedValue {
    public final String label;
    public final int count;
    public final String extra;
    public ParsedValue(String label, int count, String labels, String metrics, String extra) {
        this.label = label;
        this.count = count;
        this.extra = extra;
    }
}
