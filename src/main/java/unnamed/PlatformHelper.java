/*
 * Static forwarders to Trace.beginAsyncSection and WindowInsets.Builder.setSystemWindowInsets.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Trace;
import android.view.WindowInsets;

public final class PlatformHelper {
    /**
     * Takes the cookie first, the reverse of the name-then-cookie order that Trace uses.
     */
    public static void beginAsyncSection(int cookie, String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets newSystemWindowInsets) {
        builder.setSystemWindowInsets(newSystemWindowInsets);
    }
}
