// Stand-in for the payment SDK's theme attribute helpers (the payment SDK is not served).
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The attribute's value in the theme, or null when the theme does not define it. */
    public static TypedValue resolveAttribute(int attr, Resources.Theme theme) {
        return ThemeUtils.resolveThemeValue(attr, theme);
    }

    /** The colour that the attribute names in the theme (a colour, or the default of a colour list). */
    public static int resolveColor(int attr, Resources.Theme theme) {
        TypedValue value = resolveAttribute(attr, theme);
        if (value == null) {
            throw new IllegalArgumentException("The theme does not define the colour attribute " + attr);
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return theme.getResources().getColorStateList(value.resourceId, theme).getDefaultColor();
    }
}
