/*
 * Immutable set of display flags plus optional parent, header and footer option sets, built
 * through a constructor whose bit mask decides which arguments fall back to defaults. DEFAULT is a
 * two-level chain: the inner instance has every mask bit set and serves as the outer instance's
 * parent. As a result, the outer instance's header and footer both point at that inner instance.
 */
package unnamed;

public final class DisplayOptions {
    public static final DisplayOptions DEFAULT;
    static {
        // Mask 1023 sets all ten bits. This instance therefore has showTitle, showBackButton and
        // dismissOnTouchOutside true, every other flag false, and a null parent, header and
        // footer.
        DisplayOptions defaults = new DisplayOptions(false, false, false, false, false, null, false, null, null, false, 1023);
        // 988 is 4+8+16+64+128+256+512. Bits 1, 2 and 32 are clear, so showTitle and
        // showBackButton stay false, and header and footer default to the parent, defaults.
        DEFAULT = new DisplayOptions(false, false, false, false, false, defaults, false, null, null, false, 988);
    }

    public final boolean showTitle;
    public final boolean showBackButton;
    public final boolean animated;
    public final boolean transparent;
    public final boolean cancelable;
    public final DisplayOptions parent;
    public final boolean dismissOnTouchOutside;
    public final DisplayOptions headerOptions;
    public final DisplayOptions footerOptions;
    public final boolean fullScreen;

    // Each set bit of mask replaces the matching argument with its default
    public DisplayOptions(boolean showTitle, boolean showBackButton, boolean animated, boolean transparent, boolean cancelable, DisplayOptions parent, boolean dismissOnTouchOutside, DisplayOptions headerOptions, DisplayOptions footerOptions, boolean fullScreen, int mask) {
        // Bits 1 through 512 map to the ten arguments in declaration order; a clear bit keeps the
        // caller's value.
        if ((mask & 1) != 0) {
            showTitle = true;
        }

        if ((mask & 2) != 0) {
            showBackButton = true;
        }

        if ((mask & 4) != 0) {
            animated = false;
        }

        if ((mask & 8) != 0) {
            transparent = false;
        }

        if ((mask & 16) != 0) {
            cancelable = false;
        }

        if ((mask & 32) != 0) {
            parent = null;
        }

        if ((mask & 64) != 0) {
            dismissOnTouchOutside = true;
        }

        // The header and footer defaults read parent after the bit-32 step. So when bits 32 and
        // 128 are both set, the header becomes null rather than the passed parent.
        if ((mask & 128) != 0) {
            headerOptions = parent;
        }

        if ((mask & 256) != 0) {
            footerOptions = parent;
        }

        if ((mask & 512) != 0) {
            fullScreen = false;
        }

        this.showTitle = showTitle;
        this.showBackButton = showBackButton;
        this.animated = animated;
        this.transparent = transparent;
        this.cancelable = cancelable;
        this.parent = parent;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.headerOptions = headerOptions;
        this.footerOptions = footerOptions;
        this.fullScreen = fullScreen;
    }
}
