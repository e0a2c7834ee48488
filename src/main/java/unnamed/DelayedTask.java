/*
 * A Runnable that passes its stored target to one of two static callbacks, chosen by kind. Kind 0
 * goes to ContentLoadingProgressBar.b, and any other value goes to ProcessLifecycleOwner.a.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class DelayedTask implements Runnable {
    // Selects which callback is run on the target.
    public final int kind;
    public final Object target;

    public DelayedTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // The target is cast to the class the kind expects, so a mismatched pairing throws
        // ClassCastException when run.
        switch (i) {
            case 0:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) obj);
                return;
            default:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
        }
    }
}
