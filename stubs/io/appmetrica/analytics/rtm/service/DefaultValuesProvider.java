// Stand-in for the real-time-monitoring library's provider of default event values (not served).
package io.appmetrica.analytics.rtm.service;

import android.content.Context;

public interface DefaultValuesProvider {
    String getDeviceType(Context context);

    String getVersion(Context context);
}
