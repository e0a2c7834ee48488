/*
 * Logging contract with a plain and a throwable variant plus an enabled flag; the nested
 * NoOpLogger meets it by discarding everything and reporting that it is disabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface MessageLogger {
    void log(LogLevel logLevel, String tag, String msg);

    void logWithThrowable(
            LogLevel logLevel,
            String tag,
            String msg,
            Throwable th);

    boolean isEnabled();

    final class NoOpLogger implements MessageLogger {
        /**
         * The class holds no state, so this one object can serve all callers.
         */
        public static final NoOpLogger instance = new NoOpLogger();

        @Override
        public final void log(LogLevel level, String tag,
                              String message) {
            // Only the null checks run, so a null tag or message still throws although nothing is
            // logged.
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
        }

        @Override
        public final void logWithThrowable(LogLevel level,
                                           String tag, String message, Throwable th) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(th, "th");
        }

        @Override
        public final boolean isEnabled() {
            return false;
        }
    }
}
