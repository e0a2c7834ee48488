/*
 * Closeable handle whose close does nothing, so it can be called any number of times.
 */
package unnamed;

public final class NoOpCloseable implements CloseableHandle {
    @Override
    public final void close() {
    }
}
