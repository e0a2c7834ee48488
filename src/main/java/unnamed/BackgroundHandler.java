/*
 * A callback that takes a PassportUid and is meant to run on a worker thread.
 */
package unnamed;

import androidx.annotation.WorkerThread;

public interface BackgroundHandler extends AccountDataSource {
    @WorkerThread
    void handle(PassportUid uid);
}
