/*
 * Dialog cancel listener that turns cancelling the dialog into a back press on the activity it was
 * built with.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class BackPressOnCancelListener implements DialogInterface.OnCancelListener {
    public final FragmentActivity activity;

    public BackPressOnCancelListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        String tag = BackPressDialogFragment.TAG;
        ComponentActivity componentActivity = this.activity;
        // Fails here if the listener was built with a null activity, so no back press is sent in
        // that case.
        Intrinsics.checkNotNullParameter(componentActivity, "$activity");
        componentActivity.onBackPressed();
    }
}
