// Stand-in for the analytics SDK's reporter of one key (the SDK is not served): keeps its
// environment values in memory and sends nothing.
package io.appmetrica.analytics;

public interface IReporterYandex {
    void putAppEnvironmentValue(String key, String value);
}
