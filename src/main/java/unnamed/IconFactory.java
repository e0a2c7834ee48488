/*
 * Wraps Icon.createWithResource, taking the resource id before the package name.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconFactory
{
    public static Icon createIconWithResource(final int resId, final String packageName) {
        return Icon.createWithResource(packageName, resId);
    }
}
