/*
 * Runnable that triggers the host activity's back press when its popActivity flag is true and does
 * nothing when it is false.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class FragmentBackAction implements Runnable {
    public final HostFragment fragment;
    public final boolean popActivity;

    public FragmentBackAction(HostFragment hostFragment, boolean z) {
        this.fragment = hostFragment;
        this.popActivity = z;
    }

    @Override
    public final void run() {
        int sharedId = HostFragment.SHARED_ID;
        Fragment fragment = this.fragment;
        if (this.popActivity) {
            ComponentActivity activity = fragment.getActivity();
            // getActivity returns null when the fragment is not attached, and then the back press
            // is skipped.
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
