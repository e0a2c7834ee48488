/*
 * Singleton argument that hands the fixed string "debug-json" to its StringBundleArgument base.
 */
package unnamed;

public final class DebugJsonFormat extends StringBundleArgument {
    public static final DebugJsonFormat INSTANCE = new DebugJsonFormat();

    public DebugJsonFormat() {
        super("debug-json");
    }
}
