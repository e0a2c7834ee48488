/*
 * Wraps the JDK default thread factory, making each new thread a daemon and naming it
 * "okhttp-dispatch-" plus a counter that starts at 1.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger();

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String namePrefix;

    public DispatchThreadFactory() {
        this.namePrefix = "okhttp-dispatch";
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final Thread thread = defaultFactory.newThread(r);
        // If either setter throws a SecurityException, the thread is still returned, possibly
        // without daemon status or the custom name.
        try {
            thread.setDaemon(true);
            thread.setName(namePrefix + "-" + threadCounter.incrementAndGet());
        } catch (final SecurityException e) {
            // Ignored.
        }
        return thread;
    }
}
