/*
 * Style provider that reports the dark payments theme resource, fixed when the object is
 * constructed.
 */
package unnamed;

import androidx.annotation.StyleRes;

public final class DarkThemeResource implements StyleProvider {

    @StyleRes
    public final int themeResId;

    public DarkThemeResource() {
        themeResId = ThemeStyles.PaymentsdkYaTheme_Payments_Dark;
    }

    @Override
    @StyleRes
    public final int getThemeResId() {
        return themeResId;
    }
}
