/*
 * Chooses a PlatformLogger by Android API level, which SdkVersion reads once by reflection into
 * SDK_INT.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Field;

public class SdkAwareFactory extends SuppressionHelper {

  @Override
  public final PlatformLogger createLogger() {
    // An unknown level, or API 34 (UPSIDE_DOWN_CAKE) and above, gets DefaultPlatformLogger; for
    // example 33 gets LegacyPlatformLogger.
    return SdkVersion.SDK_INT == null || SdkVersion.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ? new DefaultPlatformLogger()
        : new LegacyPlatformLogger();
  }

  /** Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive. */
  public static final class SdkVersion {
    public static final Integer SDK_INT;

    static {
      Integer i = null;
      Integer sdkInt = i;
      try {
        // Reflection lets this run where android.os.Build is absent, such as on a plain JVM; any
        // failure is caught and leaves the value null.
        Class<?> androidBuildVersionClass = Class.forName("android.os.Build$VERSION");
        Field sdkIntField = androidBuildVersionClass.getField("SDK_INT");
        Object value = sdkIntField.get(i);
        if (value instanceof Integer) {
          sdkInt = (Integer) value;
        }
      } catch (Throwable ignored) {}

      SDK_INT = (sdkInt != null && sdkInt > 0) ? sdkInt : i;
    }
  }
}
