// Stand-in for the analytics SDK's extended facade (the SDK is not served). Sends nothing:
// reporters keep their environment values in memory; the startup parameters are identifiers made
// once per process.
package io.appmetrica.analytics;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppMetricaYandex {
    private static final Map<String, Reporter> REPORTERS = new ConcurrentHashMap<>();
    private static final Map<String, String> ERROR_ENVIRONMENT = new ConcurrentHashMap<>();
    private static final String UUID_VALUE = UUID.randomUUID().toString().replace("-", "");
    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");

    private AppMetricaYandex() {
    }

    static final class Reporter implements IReporterYandex {
        final Map<String, String> environment = new ConcurrentHashMap<>();

        @Override
        public void putAppEnvironmentValue(String key, String value) {
            environment.put(key, value);
        }
    }

    public static void initialize(Context context) {
    }

    /**
     * Nothing is sent, so there is nothing to set up; the histogram (pulse) settings are not used:
     * the pulse metrics code (com/yandex/pulse) is not in the build.
     */
    public static void initialize(Context context, AppMetricaYandexConfig config) {
    }

    public static IReporterYandex getReporter(Context context, String apiKey) {
        return REPORTERS.computeIfAbsent(apiKey, key -> new Reporter());
    }

    public static void putErrorEnvironmentValue(String key, String value) {
        ERROR_ENVIRONMENT.put(key, value);
    }

    /** Answers at once with this process's identifiers, whichever of them are asked for. */
    public static void requestStartupParams(Context context, IParamsCallback callback, List<String> params) {
        callback.onReceive(new IParamsCallback.Result(DEVICE_ID, UUID_VALUE, Integer.toHexString(DEVICE_ID.hashCode())));
    }
}
