/*
 * Forwards exception reports to an ExceptionProcessor built from a context and a wrapped
 * crashes-directory provider, or to one passed in directly. Any Throwable the processor raises,
 * Errors included, is caught and dropped, so the caller cannot tell whether the report was
 * recorded.
 */
package io.appmetrica.analytics.rtmwrapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.appmetrica.analytics.rtm.client.ExceptionProcessor;

public class RtmCrashWrapper implements IRtmCrashWrapper {

    @NonNull
    private final ExceptionProcessor exceptionProcessor;

    public RtmCrashWrapper(@NonNull RtmCrashesDirectoryProvider crashesDirectoryProvider,
                           @NonNull Context context) {
        this(new ExceptionProcessor(context,
                new CrashesDirectoryProviderWrapper(crashesDirectoryProvider)
        ));
    }

    @VisibleForTesting
    public RtmCrashWrapper(@NonNull final ExceptionProcessor exceptionProcessor) {
        this.exceptionProcessor = exceptionProcessor;
    }

    @Override
    public void reportException(@Nullable String prefix, @Nullable final Throwable error) {
        try {
            this.exceptionProcessor.onException(prefix, error);
        } catch (Throwable tr) {
            // Do nothing
        }
    }
}
