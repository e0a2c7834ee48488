// Stand-in for the analytics SDK's provider of the crash-files folder (the SDK is not served). The
// stand-in monitoring writes no crash files, so nothing is asked of it.
package io.appmetrica.analytics.rtmwrapper;

public interface RtmCrashesDirectoryProvider {
}
