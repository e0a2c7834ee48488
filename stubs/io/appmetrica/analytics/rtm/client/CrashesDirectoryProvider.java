// Stand-in for the real-time-monitoring library's provider of the crash-files folder (not served).
// The stand-in writes no crash files, so nothing is asked of it.
package io.appmetrica.analytics.rtm.client;

public interface CrashesDirectoryProvider {
}
