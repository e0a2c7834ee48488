/*
 * Runs a shielded task unless the crash reporter has marked either this runnable or the task class
 * as crashing.
 */
package unnamed;

/**
 * Обёртка для {@link ShieldedTask}, ловит необработанные экспешны и отправляет их в объект {@link CrashReporter}
 */
public final class CrashShieldRunnable implements Runnable {
    public final ShieldedTask task;

    public CrashShieldRunnable(ShieldedTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (CrashReporter.isCrashing(this)) {
            return;
        }
        try {
            ShieldedTask task = this.task;
            // Task failures are reported against ShieldedTask.class, while anything escaping the
            // outer block is reported against this runnable instance, so the two are reported
            // under different keys.
            if (!CrashReporter.isCrashing(ShieldedTask.class)) {
                try {
                    task.execute();
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(ShieldedTask.class, th);
                }
            }
        } catch (Throwable th) {
            CrashReporter.handleThrowable(this, th);
        }
    }
}
