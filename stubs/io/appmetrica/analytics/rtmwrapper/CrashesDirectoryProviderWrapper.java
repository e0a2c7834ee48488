// Stand-in for the analytics SDK's adapter of RtmCrashesDirectoryProvider to the monitoring
// library's type (the SDK is not served).
package io.appmetrica.analytics.rtmwrapper;

import io.appmetrica.analytics.rtm.client.CrashesDirectoryProvider;

public final class CrashesDirectoryProviderWrapper implements CrashesDirectoryProvider {
    private final RtmCrashesDirectoryProvider provider;

    public CrashesDirectoryProviderWrapper(RtmCrashesDirectoryProvider provider) {
        this.provider = provider;
    }
}
