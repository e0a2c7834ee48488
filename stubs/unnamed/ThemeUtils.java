// Stand-in for the payment SDK's theme helper (the SDK is not served).
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The theme's value of the attribute, or null when the theme does not define it. */
    public static TypedValue resolveThemeValue(int attr, Resources.Theme theme) {
        TypedValue value = new TypedValue();
        return theme.resolveAttribute(attr, value, true) ? value : null;
    }
}
