/*
 * Constant resource identifiers for a dialog, its window, its text and its buttons; the values
 * must match the generated resource table.
 */
package unnamed;

public final class SslPinningDialogResources {
    public static final int SslPinningDialog_Window = 2131952169;
    public static final int ssl_pinning_dialog = 2131952884;
    public static final int ssl_pinning_dialog_btn = 2131952885;
    public static final int ssl_pinning_dialog_btn_negative = 2131952886;
    public static final int ssl_pinning_dialog_text = 2131952887;
}
