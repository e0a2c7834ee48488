/*
 * Passes client event bundles to an EventToReporterProxy. The public constructor builds that proxy
 * from a wrapped crashes-directory provider, the context, an executor and an adapter over the
 * default-values provider; the second constructor takes a ready proxy. reportData catches every
 * Throwable from the proxy, so a failed report is lost without notice.
 */
package io.appmetrica.analytics.rtmwrapper;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import io.appmetrica.analytics.rtm.service.EventToReporterProxy;
import io.appmetrica.analytics.rtmwrapper.impl.DefaultValuesProviderAdapter;

import java.util.concurrent.Executor;

public class RtmServiceWrapper implements IRtmServiceWrapper {

    @NonNull
    private final EventToReporterProxy eventReporterProxy;

    public RtmServiceWrapper(@NonNull final RtmCrashesDirectoryProvider directoryProvider,
                             @NonNull final Context context,
                             @NonNull final Executor executor,
                             @NonNull final RtmDefaultValuesProvider defaultValuesProvider) {
        this(new EventToReporterProxy(
                new CrashesDirectoryProviderWrapper(directoryProvider),
                context,
                executor,
                new DefaultValuesProviderAdapter(defaultValuesProvider)
        ));
    }

    @VisibleForTesting
    public RtmServiceWrapper(@NonNull final EventToReporterProxy eventReporterProxy) {
        this.eventReporterProxy = eventReporterProxy;
    }

    @Override
    public void reportData(@NonNull final Bundle clientEvent) {
        // Errors are caught along with exceptions, and nothing is logged or rethrown.
        try {
            eventReporterProxy.reportData(clientEvent);
        } catch (Throwable ignored) {

        }
    }
}
