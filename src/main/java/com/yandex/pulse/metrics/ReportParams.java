/*
 * Per-report identity and configuration passed to each MetricsLog, including ordered key and value
 * Variation pairs.
 */
package com.yandex.pulse.metrics;

public interface ReportParams {
    String getMetricaDeviceId();

    int getChannel();

    String getVersionString();

    Variation[] getVariations();

    String getMetricaApiKey();

    String getPackageName();

    public static final class Variation {
        public final String key;
        public final String value;

        public Variation(final String key, final String value) {
            this.key = key;
            this.value = value;
        }
    }
}
