/*
 * Handles an export HTTP response. A 2xx status counts itemCount items as successes and completes
 * the callback. Any other status counts them as failures, builds an error message from the body or
 * status line, logs a warning naming the exporter type and status, and fails the callback.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.logging.Level;

public final class ExportResponseConsumer implements Consumer {
    public final EndpointClient exporter;
    public final int itemCount;
    public final Completion callback;


    public ExportResponseConsumer(EndpointClient exporter, int itemCount, Completion callback) {
        this.exporter = exporter;
        this.itemCount = itemCount;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        ContentSource.Content response = (ContentSource.Content) o;
        int statusCode = response.statusCode();
        ExportMetrics metrics = exporter.metrics;
        // Only 200 to 299 counts as success; a 3xx status is logged and failed like any error.
        if (statusCode >= 200 && statusCode < 300) {
            metrics.counter().add(itemCount, metrics.successAttributes);
            callback.succeed();
        } else {
            metrics.counter().add((long) itemCount, metrics.failureAttributes);
            byte[] body;
            try {
                // A body read error escapes as IllegalStateException after the failure count was
                // already added and before callback.fail() runs.
                body = response.body();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String message = response.statusMessage();
            // Without a body, the HTTP status message is used. With a body, the parsed error
            // message replaces it, and the status message is used again if parsing throws.
            if (body == null) {
                message = StringUtil.concat("Response body missing, HTTP status message: ", message);
            } else {
                try {
                    message = ResponseBodies.parseErrorMessage(body);
                } catch (IOException e) {
                    message = StringUtil.concat("Unable to parse response body, HTTP status message: ", message);
                }
            }
            Level level = Level.WARNING;
            String logMessage = "Failed to export " + exporter.exporterType + "s. Server responded with HTTP status code "
                    + statusCode + ". Error message: " + message;
            exporter.logger.log(level, logMessage, null);
            callback.fail();
        }
    }
}
