/*
 * Static helpers that forward single calls to platform View and RemoteInput methods.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.view.View;

public final class AndroidCompat {
    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    /**
     * Takes the source before the intent, which is the reverse of the order used by the platform
     * call it forwards to.
     */
    public static void setResultsSource(int source, Intent intent) {
        RemoteInput.setResultsSource(intent, source);
    }
}
