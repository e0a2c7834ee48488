/*
 * Thread factory that names threads prefix-N, using the AtomicLong it extends as the counter, and
 * makes each thread a daemon with the configured priority. It can produce either a plain Thread or
 * the NamedThread subclass.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    public static final class NamedThread extends Thread {
        public NamedThread(Runnable runnable, String name) {
            super(runnable, name);
        }
    }

    private static final long serialVersionUID = -7789753024099756196L;

    public final String namePrefix;
    public final int priority;
    public final boolean useCustomThread;
    
    public RxThreadFactory(String prefix) {
        // Defaults to normal priority and plain Thread objects.
        this(prefix, Thread.NORM_PRIORITY, false);
    }
    
    public RxThreadFactory(String prefix, int priority, boolean useCustom) {
        this.namePrefix = prefix;
        this.priority = priority;
        this.useCustomThread = useCustom;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet starts numbering at 1 and is atomic, so concurrent calls get distinct
        // names. For example, prefix "io" yields "io-1", then "io-2".
        String name = namePrefix + '-' + incrementAndGet();
        // When useCustomThread is set, threads are created as NamedThread, so they can be told
        // apart by type.
        Thread thread = useCustomThread ? new NamedThread(r, name) : new Thread(r, name);
        thread.setPriority(priority);
        // Daemon threads do not keep the JVM alive once the other threads have finished.
        thread.setDaemon(true);
        return thread;
    }
    
    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }
}
