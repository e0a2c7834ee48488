/*
 * Holds either a platform Fragment or a support Fragment, depending on which constructor ran. The
 * other field stays null, so callers must check both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Fragment;

public final class FragmentHolder {
    public Fragment platformFragment;
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentHolder(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.platformFragment = fragment;
    }

    public FragmentHolder(androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.supportFragment = fragment;
    }
}
