/*
 * Style provider that reports the light payments theme resource, fixed when the object is
 * constructed.
 */
package unnamed;

import androidx.annotation.StyleRes;

public final class LightThemeResource implements StyleProvider {

    @StyleRes
    public final int themeResId;

    public LightThemeResource() {
        themeResId = ThemeStyles.PaymentsdkYaTheme_Payments_Light;
    }

    @Override
    @StyleRes
    public final int getThemeResId() {
        return themeResId;
    }

}
