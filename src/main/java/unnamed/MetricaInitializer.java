package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.Environment;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IReporterYandex;

import java.util.List;

public final class MetricaInitializer {
   public static final Environment primaryEnvironment;
   public static final Environment secondaryEnvironment;

   static {
      primaryEnvironment = Environment.c;
      secondaryEnvironment = Environment.e;
   }

   @NonNull
   public static MetricaReporter createReporter(@NonNull Context context) {
      q04.f(context, "context");
      IReporterYandex reporter = AppMetricaYandex.getReporter(context, "<METRICA_API_KEY>");
      q04.e(reporter, "getReporter(context, BuildConfig.METRICA_KEY)");
      List<String> names = MetricaConstants.names;
      // Keeps the application context, not the passed one, so a short-lived context is not
      // retained.
      SdkHelpers.appContext = context.getApplicationContext();
      // Starts the init block as a coroutine; the reporter is returned without waiting for that
      // block to finish.
      CommonUtils2.launchWithContext(CommonUtils.withJob(lq1.a), null, new MetricaInitBlock(context, reporter, null), 3);
      return new MetricaReporter(context.getApplicationContext(), reporter);
   }
}
