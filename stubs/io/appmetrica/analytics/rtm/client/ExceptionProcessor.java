// Stand-in for the real-time-monitoring library's crash processor (not served): it sends nothing,
// so an exception handed to it is dropped.
package io.appmetrica.analytics.rtm.client;

import android.content.Context;

public final class ExceptionProcessor {
    public ExceptionProcessor(Context context, CrashesDirectoryProvider crashesDirectoryProvider) {
    }

    public void onException(String prefix, Throwable error) {
    }
}
