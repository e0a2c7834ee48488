// Stand-in for the analytics SDK's interface of the real-time-monitoring service wrapper (the SDK
// is not served); RtmServiceWrapper implements it.
package io.appmetrica.analytics.rtmwrapper;

import android.os.Bundle;

public interface IRtmServiceWrapper {
    void reportData(Bundle clientEvent);
}
