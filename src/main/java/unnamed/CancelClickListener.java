/*
 * Click handler that runs a cancel action and reports any throwable to CrashReporter instead of
 * letting it propagate.
 */
package unnamed;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final CancellableAction cancellable;

    public CancelClickListener(CancellableAction cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing when CrashReporter marks this listener as skipped.
        if (CrashReporter.isSkipped(this)) {
            return;
        }
        try {
            cancellable.cancel();
        } catch (Throwable e) {
            CrashReporter.reportThrowable(this, e);
        }
    }
}
