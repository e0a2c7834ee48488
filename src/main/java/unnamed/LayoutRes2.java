/*
 * Holds one int assigned in a static block, so callers read it at runtime instead of inlining it.
 */
package unnamed;

public final class LayoutRes2 {
    public static final int ssl_pinning_dialog;

    static {
        ssl_pinning_dialog = 2131558774;
    }
}
