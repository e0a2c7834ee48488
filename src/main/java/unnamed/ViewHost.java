/*
 * Holder of a view that reports whether it is active and supports reset, snapshots and release.
 */
package unnamed;

import android.view.View;

public interface ViewHost {
    View getView();

    boolean isActive();

    void reset();

    ViewHostState.Snapshot getSnapshot();

    void release();
}
