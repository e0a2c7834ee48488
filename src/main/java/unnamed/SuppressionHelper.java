/*
 * Records one throwable as suppressed by another. It uses Throwable.addSuppressed when the runtime
 * supports it and the ThrowableSuppressor fallback otherwise. Support is decided once, at class
 * load, by reading android.os.Build.VERSION.SDK_INT through reflection into BuildVersion.sdkInt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class SuppressionHelper extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkVersion = BuildVersion.sdkInt;
        // A null level, as on a plain JVM without that class, counts as supported. On Android,
        // level 19 or higher is required, so level 18 takes the fallback.
        boolean nativeSuppressionAvailable =
                sdkVersion == null || sdkVersion.intValue() >= 19;
        if (nativeSuppressionAvailable) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class BuildVersion {
        // SDK level read by reflection; null when unavailable or not positive
        public static final Integer sdkInt;

        static {
            Integer integer = null;
            Integer integer1 = null;
            // Reflection avoids a compile-time link to the Android class. Any Throwable here, such
            // as ClassNotFoundException, leaves the level null.
            try {
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                java.lang.reflect.Field field = versionClass.getField("SDK_INT");
                Object versionValue = field.get(null);
                Integer integer2 = null;
                if (versionValue instanceof Integer) {
                    integer2 = (Integer) versionValue;
                }
                integer1 = integer2;
            } catch (Throwable ignored) {
                integer1 = null;
            }

            Integer result;
            if (integer1 != null) {
                int value = integer1.intValue();
                // Zero or a negative value is treated as if no level had been found.
                boolean valid = value > 0;
                if (valid) {
                    result = integer1;
                } else {
                    result = integer;
                }
            } else {
                result = integer;
            }

            sdkInt = result;
        }
    }
}
