/*
 * Dependency-graph contract that hands out the app context, clock, settings, account store,
 * network client and storage holders.
 */
package unnamed;

import android.content.Context;

public interface AppComponent2 {
    RequestDecorator getAccountStore();

    Context getContext();

    ClockSource getClock();

    SettingsStore getSettings();

    RenderApi getNetworkClient();

    ViewHolder getPreferences();

    StateHolder getStorage();
}
