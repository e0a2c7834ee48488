/*
 * Static entry points for attaching or detaching a back-stack listener for a fragment. Both bodies
 * are empty, so calls currently change no FragmentManager state.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentBackStackListeners {
    @MainThread
    public static void attachBackStackListener(FragmentManager.OnBackStackChangedListener onBackStackChangedListener, @NonNull Fragment fragment, boolean explicit) {
    }

    @MainThread
    public static void detachBackStackListener(FragmentManager.OnBackStackChangedListener onBackStackChangedListener, @NonNull Fragment fragment, boolean explicit) {
    }
}
