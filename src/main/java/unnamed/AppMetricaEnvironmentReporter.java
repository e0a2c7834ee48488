/*
 * Copies every entry of a string map into the AppMetrica app environment of one reporter, which is
 * looked up from the context held by the shared RetrofitBuilder config.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.IReporter;

import java.util.Map;

public final class AppMetricaEnvironmentReporter implements ParamsConsumer {
    public final RetrofitBuilder config;

    public AppMetricaEnvironmentReporter(RetrofitBuilder retrofitBuilder) {
        this.config = retrofitBuilder;
    }

    @Override
    public final void applyParams(Map<String, String> map) {
        // The reporter is fetched anew on every call rather than cached, so an empty map still
        // triggers the lookup and then writes nothing.
        IReporter reporter = AppMetrica.getReporter(this.config.context, "<APPMETRICA_API_KEY>");
        Intrinsics.checkNotNullExpressionValue(reporter, "getReporter(\n           \u2026API_KEY\n                )");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            reporter.putAppEnvironmentValue(entry.getKey(), entry.getValue());
        }
    }
}
