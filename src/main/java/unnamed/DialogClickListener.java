/*
 * Handles a dialog click according to mode. Mode 0 sends the Accept dialog action to the
 * DeleteForeverActivity through A().i. Any other mode calls onBackPressed on the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Activity activity;

    public DialogClickListener(FragmentActivity fragmentActivity, int i) {
        this.mode = i;
        this.activity = fragmentActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires the activity to be a DeleteForeverActivity; any other activity
                // makes this cast throw ClassCastException.
                DeleteForeverActivity deleteForeverActivity = (DeleteForeverActivity) this.activity;
                int i2 = DeleteForeverActivity.i;
                deleteForeverActivity.A().i(DeleteForeverAction.Dialog.Accept.INSTANCE);
                return;
            default:
                Activity activity2 = this.activity;
                int i3 = ExitDialogScreen.MARKER;
                // This closes the screen just as the back button would.
                activity2.onBackPressed();
                return;
        }
    }
}
