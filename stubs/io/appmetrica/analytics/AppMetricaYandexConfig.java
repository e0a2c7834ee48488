// Stand-in for the analytics SDK's configuration (the SDK is not served): the app's key and the
// histogram (pulse) settings.
package io.appmetrica.analytics;

public final class AppMetricaYandexConfig {
    public final String apiKey;
    public final PulseConfig pulseConfig;

    AppMetricaYandexConfig(String apiKey, PulseConfig pulseConfig) {
        this.apiKey = apiKey;
        this.pulseConfig = pulseConfig;
    }

    public static Builder newBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private PulseConfig pulseConfig;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withPulseConfig(PulseConfig pulseConfig) {
            this.pulseConfig = pulseConfig;
            return this;
        }

        public AppMetricaYandexConfig build() {
            return new AppMetricaYandexConfig(apiKey, pulseConfig);
        }
    }
}
