/*
 * Deferred action for a hosted fragment. When it was created with the navigate-back flag set,
 * running it triggers a back press on the fragment's activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class BackPressRunnable implements Runnable {
    public final boolean navigateBack;
    public final HostedFragment fragment;

    public BackPressRunnable(HostedFragment fragment, boolean navigateBack) {
        this.navigateBack = navigateBack;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String tag = HostedFragment.TAG;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (navigateBack) {
            ComponentActivity activity = fragment.getActivity();
            // The fragment may no longer have an activity when the action runs; in that case
            // nothing happens.
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
