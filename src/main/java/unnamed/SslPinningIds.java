package unnamed;

/**
 * Four consecutive compile-time int constants. Because they are static final, they are inlined
 * into the code that uses them, so changing them requires recompiling that code.
 */
public final class SslPinningIds {
    public static final int ssl_pinning_button_cancel = 2131363042;
    public static final int ssl_pinning_button_proceed = 2131363043;
    public static final int ssl_pinning_dialog_scroll = 2131363044;
    public static final int ssl_pinning_dialog_text = 2131363045;
}
