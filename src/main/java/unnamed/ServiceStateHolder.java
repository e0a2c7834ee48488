/*
 * Volatile service state and initialized flag, so each write is visible to other threads.
 */
package unnamed;

public class ServiceStateHolder {
    public volatile ServiceState state;
    public volatile boolean initialized;
}
