// Stand-in for the analytics SDK's provider of the device type and app version that monitoring
// events carry (the SDK is not served).
package io.appmetrica.analytics.rtmwrapper;

import android.content.Context;

public interface RtmDefaultValuesProvider {
    String getDeviceType(Context context);

    String getVersion(Context context);
}
