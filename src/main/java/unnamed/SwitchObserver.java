/*
 * Change observer whose kind selects one of two behaviours toward its target. Kind 0 toggles two
 * views of an AutoLoginRetryActivity from a Boolean. Any other kind starts an activity for result
 * from a ResultLauncherFragment, using the ActivityStartInfo it receives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity;

public final class SwitchObserver implements ChangeObserver {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                AutoLoginRetryActivity activity = (AutoLoginRetryActivity) this.target;
                // The value must be a non-null Boolean; unboxing null would throw.
                boolean visible = ((Boolean) object).booleanValue();
                // 0 and 8 are View.VISIBLE and View.GONE, and the two views are always set to
                // opposite states.
                activity.i.setVisibility(visible ? 0 : 8);
                activity.h.setVisibility(visible ? 8 : 0);
                return;
            }
            default: {
                Fragment fragment = (ResultLauncherFragment) this.target;
                ActivityStartInfo info = (ActivityStartInfo) object;
                int initToken = ResultLauncherFragment.initToken;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(info, "info");
                // The intent is built from the start info and the fragment's context;
                // requireContext throws if the fragment is not attached.
                fragment.startActivityForResult(info.createIntent(fragment.requireContext()), info.requestCode);
                return;
            }
        }
    }

    public SwitchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
