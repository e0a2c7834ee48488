/*
 * Creating an instance creates a Handler on the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerInitializer {
    public MainHandlerInitializer() {
        new Handler(Looper.getMainLooper());
    }
}
