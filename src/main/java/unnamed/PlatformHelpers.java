/*
 * Thin static wrappers over Android calls for RenderScript contexts, the UserManager service and
 * StaticLayout line limits.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;
import android.renderscript.RenderScript;
import android.text.StaticLayout;

public final class PlatformHelpers {
    public static RenderScript createMultiContext(Context context, RenderScript.ContextType contextType, int targetApi) {
        // Flags are fixed at 0, and targetApi is passed as the target API number.
        return RenderScript.createMultiContext(context, contextType, 0, targetApi);
    }

    public static Object getUserManager(Context context) {
        // The result is typed Object, so callers cast it; getSystemService returns null when the
        // class is not a supported service.
        return context.getSystemService(UserManager.class);
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }
}
