/*
 * Four vertical alignments; PARSER maps their lowercase names back to the constants.
 */
package unnamed;

public enum VerticalAlignment {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom"),
    BASELINE("baseline");

    public static final VerticalAlignmentParser PARSER = VerticalAlignmentParser.INSTANCE;

    VerticalAlignment(String value) {}
}
