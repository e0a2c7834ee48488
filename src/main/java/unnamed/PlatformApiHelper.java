/*
 * Static one-line wrappers that forward to Icon.setTintMode and
 * StaticLayout.Builder.setLineSpacing, adding nothing but a single call site.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.text.StaticLayout;

public final class PlatformApiHelper {
    public static void setIconTintMode(Icon icon, PorterDuff.Mode m) {
        icon.setTintMode(m);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float add, float mult) {
        builder.setLineSpacing(add, mult);
    }
}
