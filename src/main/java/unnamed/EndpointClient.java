/*
 * Holds the fixed setup of a client for one named endpoint: its content source, a listener set
 * that logs through the class logger, a shutdown flag that starts false, and a connection reporter
 * tagged with the category, the name and "http". The enabled flag is always false after
 * construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class EndpointClient<T extends ResponsePayload> {
    public static final Logger LOG = Logger.getLogger(EndpointClient.class.getName());
    public final String name;
    public final ListenerSet listeners;
    public final ConnectionReporter reporter;
    public final AtomicBoolean shutdown;
    public final ContentSource started;
    public final boolean enabled;

    public EndpointClient(String category, String name, ContentSource contentSource, ReporterConfig config) {
        this.listeners = new ListenerSet(LOG);
        this.shutdown = new AtomicBoolean();
        this.name = name;
        this.started = contentSource;
        this.reporter = new ConnectionReporter(config, category, name, "http");
        this.enabled = false;
    }
}
