/*
 * Connection callback that warms up a Custom Tabs browser once its service connects, keeping the
 * client and one session in static fields shared by every instance.
 */
package unnamed;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

public final class CustomTabsWarmer extends CustomTabsServiceConnection {
    public static CustomTabsClient client;
    public static CustomTabsSession session;

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        client = customTabsClient;
        customTabsClient.warmup(0L);
        // A session is created only the first time; later connections replace the client but keep
        // the earlier session.
        if (session == null) {
            CustomTabsClient customTabsClient2 = client;
            session = customTabsClient2 != null ? customTabsClient2.newSession(null) : null;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
