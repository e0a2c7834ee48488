// Stand-in for the analytics SDK's interface of the real-time-monitoring crash wrapper (the SDK is
// not served); RtmCrashWrapper implements it.
package io.appmetrica.analytics.rtmwrapper;

public interface IRtmCrashWrapper {
    void reportException(String prefix, Throwable error);
}
