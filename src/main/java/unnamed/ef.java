/*
 * Exposes one scheduler bound to the main Looper, built once when ef is initialized. That
 * initialization reads MainThreadHolder.scheduler, which forces the holder to wrap
 * Looper.getMainLooper() with AndroidSchedulers.from. A null there, or any exception, leaves the
 * static block and makes ef's class initialization fail. getMainThread then returns the stored
 * scheduler.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Looper;

/**
 * Holds the scheduler that runs actions on the Android main thread.
 */
public final class ef {
    public static final Scheduler mainThread;
    public static Scheduler getMainThread() {
        Scheduler scheduler = mainThread;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            return scheduler;
        }
    }

    static {
        Scheduler scheduler;
        try {
            scheduler = MainThreadHolder.scheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ThrowableUtils.propagate(e);
        }
        mainThread = scheduler;
    }

    public static final class MainThreadHolder {
        public static final Scheduler scheduler;

        static {
            scheduler = AndroidSchedulers.from(Looper.getMainLooper());
        }
    }
}
