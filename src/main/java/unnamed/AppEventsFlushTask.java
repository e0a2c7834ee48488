/*
 * Records one app event in the session for its access-token/app-id pair while holding the session
 * manager's lock, then decides whether to flush now or schedule a flush. Unless the flush mode
 * reads 2, a pending-event count above the manager's threshold triggers an immediate flush with
 * argument 5 and ends the run. Otherwise, if no future is stored on AppEventsManager, the task
 * schedules the manager's flush runnable on the manager's executor 15 seconds out and stores the
 * returned future. Every read of a manager static goes through CrashReporter, and any throwable in
 * run is reported against this task instead of propagating.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AppEventsFlushTask implements Runnable {
    public final AccessTokenAppIdPair accessTokenAppIdPair;
    public final AppEvent appEvent;

    public AppEventsFlushTask(AccessTokenAppIdPair accessTokenAppIdPair, AppEvent event) {
        this.accessTokenAppIdPair = accessTokenAppIdPair;
        this.appEvent = event;
    }

    @Override
    public void run() {
        ScheduledFuture scheduledFuture;
        // When CrashReporter flags this task instance as crashing, the run does nothing at all.
        if (CrashReporter.isObjectCrashing(this)) {
            return;
        }
        try {
            AppEventsSession sess = AppEventsManager.getInstance();
            AccessTokenAppIdPair accessTokenAppIdPair = this.accessTokenAppIdPair;
            AppEvent event = this.appEvent;
            // Locking on the session object serialises this add with other code that synchronises
            // on the same instance; the null checks inside throw before any lookup happens.
            synchronized (sess) {
                Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
                Intrinsics.checkNotNullParameter(event, "appEvent");
                SessionEvents sessionEvents = sess.getSessionEvents(accessTokenAppIdPair);
                // If the pair has no session events container, the event is dropped without any
                // error.
                if (sessionEvents != null) {
                    sessionEvents.addEvent(event);
                }
            }
            // Mode 2 skips the threshold check entirely, so in that mode events leave only through
            // the scheduled flush.
            if (FlushSettings.flushMode.getMode() != 2) {
                int numEvents = AppEventsManager.getInstance().getNumEvents();
                int flushThreshold;
                // With the manager flagged as crashing, the threshold falls to 0, so any positive
                // count flushes at once; for example, numEvents 1 > 0 calls flush(5).
                if (CrashReporter.isObjectCrashing(AppEventsManager.class)) {
                    flushThreshold = 0;
                } else {
                    try {
                        flushThreshold = AppEventsManager.flushThreshold;
                    } catch (Throwable th) {
                        CrashReporter.handleThrowable(AppEventsManager.class, th);
                        flushThreshold = 0;
                    }
                }
                // Too many queued events: flush right away instead of scheduling
                if (numEvents > flushThreshold) {
                    AppEventsManager.flush(5);
                    return;
                }
            }
            String str2 = AppEventsManager.TAG;
            if (CrashReporter.isObjectCrashing(AppEventsManager.class)) {
                scheduledFuture = null;
            } else {
                try {
                    scheduledFuture = AppEventsManager.scheduledFuture;
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(AppEventsManager.class, th);
                    scheduledFuture = null;
                }
            }
            // A non-null stored future means a flush was already scheduled, so no second one is
            // scheduled.
            if (scheduledFuture == null) {
                String str3 = AppEventsManager.TAG;
                ScheduledExecutorService executorSer;
                if (CrashReporter.isObjectCrashing(AppEventsManager.class)) {
                    executorSer = null;
                } else {
                    try {
                        executorSer = AppEventsManager.executor;
                    } catch (Throwable th2) {
                        CrashReporter.handleThrowable(AppEventsManager.class, th2);
                        executorSer = null;
                    }
                }
                String str4 = AppEventsManager.TAG;
                Runnable runnable = null;
                if (!CrashReporter.isObjectCrashing(AppEventsManager.class)) {
                    try {
                        runnable = AppEventsManager.flushRunnable;
                    } catch (Throwable th3) {
                        CrashReporter.handleThrowable(AppEventsManager.class, th3);
                    }
                }
                // The runnable is scheduled once, 15 seconds from now; the future is then stored
                // so later runs find it non-null and skip this block.
                ScheduledFuture schedFut = executorSer.schedule(runnable, 15, TimeUnit.SECONDS);
                if (!CrashReporter.isObjectCrashing(AppEventsManager.class)) {
                    try {
                        AppEventsManager.scheduledFuture = schedFut;
                    } catch (Throwable th4) {
                        CrashReporter.handleThrowable(AppEventsManager.class, th4);
                    }
                }
            }
        } catch (Throwable th5) {
            // Any throwable from the add, the flush or the scheduling is reported against this
            // task and swallowed.
            CrashReporter.handleThrowable(this, th5);
        }
    }
}
