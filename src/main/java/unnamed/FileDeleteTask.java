/*
 * Runnable that deletes each file in the given array and ignores each delete's boolean result. The
 * whole run is skipped while CrashReporter reports this object as crashing, and any throwable goes
 * to CrashReporter instead of escaping.
 */
package unnamed;

import java.io.File;

public final class FileDeleteTask implements Runnable {
    public final File[] files;

    public FileDeleteTask(File[] filesToDelete) {
        this.files = filesToDelete;
    }

    @Override
    public final void run() {
        if (CrashReporter.isCrashing(this)) {
            return;
        }

        try {
            File[] files = this.files;
            for(File file : files) {
                file.delete();
            }
        } catch (Throwable crashThrowable) {
            CrashReporter.handleThrowable(this, crashThrowable);
        }

    }
}
