// Stand-in for the real-time-monitoring library's event forwarder (not served): it sends nothing,
// so an event handed to it is dropped.
package io.appmetrica.analytics.rtm.service;

import android.content.Context;
import android.os.Bundle;

import io.appmetrica.analytics.rtm.client.CrashesDirectoryProvider;

import java.util.concurrent.Executor;

public final class EventToReporterProxy {
    public EventToReporterProxy(CrashesDirectoryProvider crashesDirectoryProvider, Context context, Executor executor,
                                DefaultValuesProvider defaultValuesProvider) {
    }

    public void reportData(Bundle clientEvent) {
    }
}
