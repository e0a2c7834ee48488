package unnamed;

/**
 * Immutable display flags. The mask constructor supplies the defaults.
 */
public final class DisplayOptions {
    public static final DisplayOptions DEFAULT;
    static {
        // Mask 1023 sets all ten bits, so every passed argument is replaced by its default.
        DisplayOptions var0 = new DisplayOptions(false, false, false, false, false, (DisplayOptions)null, false, (DisplayOptions)null, (DisplayOptions)null, false, 1023);
        // 988 is 4+8+16+64+128+256+512. Bits 1, 2 and 32 are clear, so showTitle and
        // showBackButton stay false, and header and footer default to var0.
        DEFAULT = new DisplayOptions(false, false, false, false, false, var0, false, (DisplayOptions)null, (DisplayOptions)null, false, 988);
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
    public DisplayOptions(boolean showTitle, boolean _showBackButton, boolean animated, boolean transparent, boolean cancelable, DisplayOptions parent, boolean _dismissOnTouchOutside, DisplayOptions _headerOptions, DisplayOptions _footerOptions, boolean _fullScreen, int mask) {
        if ((mask & 1) != 0) {
            showTitle = true;
        }

        if ((mask & 2) != 0) {
            _showBackButton = true;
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
            _dismissOnTouchOutside = true;
        }

        // Header and footer take parent after parent's own default has applied. With bit 32 set,
        // they become null.
        if ((mask & 128) != 0) {
            _headerOptions = parent;
        }

        if ((mask & 256) != 0) {
            _footerOptions = parent;
        }

        if ((mask & 512) != 0) {
            _fullScreen = false;
        }

        this.showTitle = showTitle;
        this.showBackButton = _showBackButton;
        this.animated = animated;
        this.transparent = transparent;
        this.cancelable = cancelable;
        this.parent = parent;
        this.dismissOnTouchOutside = _dismissOnTouchOutside;
        this.headerOptions = _headerOptions;
        this.footerOptions = _footerOptions;
        this.fullScreen = _fullScreen;
    }
}
