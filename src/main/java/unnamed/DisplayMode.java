/*
 * Two display modes, with DisplayModeParser exposed to map strings to them.
 */
package unnamed;

public enum DisplayMode {
    NONE("none"),
    SINGLE("single");
    
    public static final DisplayModeParser DisplayMode = DisplayModeParser.INSTANCE;

    private DisplayMode(String value) {
    }
}
