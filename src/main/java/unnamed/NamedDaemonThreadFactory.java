/*
 * Thread factory whose threads all take the given prefix as their full name and are daemon
 * threads, so they do not keep the JVM alive.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
        this.daemon = true;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread runner = new Thread(runnable, namePrefix);
        runner.setDaemon(daemon);
        return runner;
    }
}
