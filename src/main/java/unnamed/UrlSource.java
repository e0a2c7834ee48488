/*
 * Interface whose single method, getUrl, is marked to run on a worker thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface UrlSource {
    @WorkerThread
    @NonNull
    void getUrl();
}
