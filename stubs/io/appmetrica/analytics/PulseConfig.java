// Stand-in for the analytics SDK's histogram (pulse) settings (the SDK is not served): the context
// and the prefix of the app's histogram names.
package io.appmetrica.analytics;

import android.content.Context;

public final class PulseConfig {
    public final Context context;
    public final String histogramPrefix;

    PulseConfig(Context context, String histogramPrefix) {
        this.context = context;
        this.histogramPrefix = histogramPrefix;
    }

    public static Builder newBuilder(Context context, String histogramPrefix) {
        return new Builder(context, histogramPrefix);
    }

    public static final class Builder {
        private final Context context;
        private final String histogramPrefix;

        Builder(Context context, String histogramPrefix) {
            this.context = context;
            this.histogramPrefix = histogramPrefix;
        }

        public PulseConfig build() {
            return new PulseConfig(context, histogramPrefix);
        }
    }
}
