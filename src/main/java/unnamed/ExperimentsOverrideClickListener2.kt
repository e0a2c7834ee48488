/*
 * Clears the selected flag's override by setting it to null, closes the dialog, then asks the
 * activity to refresh its flags so the list shows the change.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity

/**
 * Clears override.
 */
class ExperimentsOverrideClickListener2(
    private val activity: ExperimentsInternalTestActivity,
    private val option: ExperimentsInternalTestActivity.FlagWithValue
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // The cast throws if the listener is attached to a dialog that is not an AlertDialog, or
        // if it is called with null.
        val dialog = dialogInterface as AlertDialog
        activity.experimentsOverrides.setOverride(option.flag.key, null)
        dialog.dismiss()
        activity.refreshFlags()
    }
}
