/*
 * Splits a string on dots, one segment per call, keeping the start of the next segment in offset;
 * offset -1 marks the end.
 */
package unnamed;

public final class DotPathReader {
    public final String source;
    public int offset;

    public DotPathReader(String source) {
        this.source = source;
        offset = 0;
    }

    public final String nextSegment() {
        String segment;
        int current = offset;
        if (current == -1) {
            segment = null;
        } else {
            current = source.indexOf('.', offset);
            if (current == -1) {
                segment = source.substring(offset);
                // After the last segment, offset is -1, so later calls return null; "a..b" yields
                // "a", "", "b", then null.
                offset = -1;
            } else {
                segment = source.substring(offset, current);
                offset = current + 1;
            }
        }
        return segment;
    }
}
