/*
 * Starts an intent as a foreground service; Context.startForegroundService needs API level 26 or
 * newer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
