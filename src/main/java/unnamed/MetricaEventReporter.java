/*
 * Sends analytics events only while the feature flag is on. Each event's parameters come from
 * three sources merged into one name-to-value map: stored experiment overrides, then two common
 * parameters, then the event's own items. The event name is the screen's string form, and verbose
 * logging shows only the event's own items. createReporter builds the reporter for a context and
 * starts an init block before it returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IReporterYandex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MetricaEventReporter {

    public final MetricaReporter reporter;
    public final CommonParamsProvider commonParams;
    public final LoHolder feature;

    public MetricaEventReporter(MetricaReporter reporter, CommonParamsProvider commonParamsProvider, LoHolder feature) {
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(commonParamsProvider, "commonParamsProvider");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.reporter = reporter;
        this.commonParams = commonParamsProvider;
        this.feature = feature;
    }

    public final void report(ItemList event) {
        if (feature.isEnabled()) {
            Screen screen = event.parent;
            String eventName = screen.toString();

            final List<EventParam> set = event.items;
            Collection<EventParam> customValues = set;
            CommonParamsProvider commonParams = this.commonParams;
            // The two common parameters: AmVersionInfo and an ExtraParam that holds the provider's
            // current paramValue.
            EventParam[] params = new EventParam[]{AmVersionInfo.INSTANCE, new ExtraParam((String) commonParams.paramValue.getValue())};
            Collection<EventParam> common = (Collection) ListUtils.fromArray(params);

            ExperimentsStorage experiments = commonParams.experiments;
            ArrayList<ExperimentOverride> experimentOverrides = new ArrayList<>();
            Map all = experiments.experimentsPreferences.getAll();
            Intrinsics.checkNotNullExpressionValue(all, "experimentsPreferences.all");
            for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                // The "__last__updated__time" key is skipped. Every other preference becomes an
                // ExperimentOverride of its key and raw value.
                if (Intrinsics.areEqual("__last__updated__time", entry.getKey())) {
                    continue;
                }
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "map.key");
                experimentOverrides.add(new ExperimentOverride((String) key, entry.getValue()));
            }

            // The order is experiments, then common values, then items. With the LinkedHashMap
            // below, a repeated name keeps its first position but takes the last value, so an item
            // overrides a common or experiment value that has the same name.
            ArrayList allParams = CollectionUtils.plus(CollectionUtils.plus(experimentOverrides, common), customValues);

            int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(allParams, 10));
            // The map is sized from the combined parameter count and never starts below 16.
            Map<String, String> paramsMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (EventParam param : (ArrayList<EventParam>) allParams) {
                paramsMap.put(param.getName(), param.getValue());
            }

            reporter.reportEvent(eventName, paramsMap);

            if (Logger3.isEnabled()) {
                Map array;
                {
                    // A separate map is built from the items alone, so the log shows only
                    // event-specific values, e.g. "screen: {a=1}".
                    final Iterable<EventParam> items = set;
                    final int itemsCapacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(items, 10));
                    final Map destination = new LinkedHashMap<>(itemsCapacity >= 16 ? itemsCapacity : 16);
                    for (EventParam entry : items) {
                        destination.put(entry.getName(), entry.getValue());
                    }
                    array = destination;
                }

                final String message = screen + ": " +
                        array;
                Logger3.log(LogLevel.VERBOSE, "[METRICA EVENT]", message, null);
            }
        }
    }

   // Moved here from MetricaInitializer, which keeps the sign-in facade the app calls.
   @NonNull
   public static MetricaReporter createReporter(@NonNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      IReporterYandex reporter = AppMetricaYandex.getReporter(context, "<METRICA_API_KEY>");
      Intrinsics.checkNotNullExpressionValue(reporter, "getReporter(context, BuildConfig.METRICA_KEY)");
      List<String> names = MetricaConstants.names;
      // The global SdkHelpers.appContext gets the application context, not the passed context,
      // before the init block starts.
      SdkHelpers.appContext = context.getApplicationContext();
      // Starts a MetricaInitBlock with the passed context and the raw reporter through
      // launchWithContext. This happens before the wrapper reporter is built.
      CommonUtils2.launchWithContext(CommonUtils.withJob(lq1.a), null, null, new MetricaInitBlock(context, reporter, null), 3);
      // The wrapper holds the application context, so it does not retain the passed context when
      // that is an Activity.
      return new MetricaReporter(context.getApplicationContext(), reporter);
   }
}
