/*
 * Adapts an RtmDefaultValuesProvider to the DefaultValuesProvider interface by passing
 * getDeviceType and getVersion straight through with the same context. Either call may return null
 * unchanged, so users of the interface must handle a missing device type or version.
 */
package io.appmetrica.analytics.rtmwrapper.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.rtm.service.DefaultValuesProvider;
import io.appmetrica.analytics.rtmwrapper.RtmDefaultValuesProvider;

public final class DefaultValuesProviderAdapter implements DefaultValuesProvider {

    @NonNull
    private final RtmDefaultValuesProvider valuesProvider;

    public DefaultValuesProviderAdapter(@NonNull RtmDefaultValuesProvider valuesProvider) {
        this.valuesProvider = valuesProvider;
    }

    @Nullable
    @Override
    public String getDeviceType(@NonNull final Context context) {
        return valuesProvider.getDeviceType(context);
    }

    @Nullable
    @Override
    public String getVersion(@NonNull final Context context) {
        return valuesProvider.getVersion(context);
    }
}
