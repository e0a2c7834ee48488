/*
 * Closeable that also offers shutdown, which returns a Completion. It is annotated as thread-safe.
 */
package unnamed;

import java.io.Closeable;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface ShutdownableCloseable extends Closeable {

    Completion shutdown();
}
