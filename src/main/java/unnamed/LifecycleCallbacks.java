/*
 * Prepare, start and finish callbacks, each annotated to run on the main thread.
 */
package unnamed;

import androidx.annotation.MainThread;

public interface LifecycleCallbacks {

    @MainThread
    void onPrepare();

    @MainThread
    void onStart();

    @MainThread
    void onFinish();
}
