/*
 * Logs a "context is null" message with an AssertionError stack trace, and only when FINEST is
 * enabled for this class's logger.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Log2 {
    public static final Logger LOGGER = Logger.getLogger(Log2.class.getName());

    public static void logMissingContext() {
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST, "context is null", new AssertionError());
        }
    }
}
