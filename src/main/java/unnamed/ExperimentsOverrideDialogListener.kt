/*
 * Handles a click in a numeric-override dialog: it reads the typed number, saves it as an override
 * for the host's integer flag, then closes the dialog and refreshes the flags.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.yandex.passport.R
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity

internal class ExperimentsOverrideDialogListener(
    private val activity: ExperimentsInternalTestActivity,
    private val overridesHost: ExperimentsInternalTestActivity.FlagWithValue
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        val dialog = di as AlertDialog
        val editText = dialog.findViewById<TextInputEditText>(R.id.numeric_value)
        // A null result from the conversion is passed on as a null override value.
        val value = NumberConverters.toIntOrNull(editText?.text.toString())
        // The host's flag must be an IntegerFlag, or this cast throws.
        activity.experimentsOverrides.setOverride((overridesHost.flag as IntegerFlag).key, value?.toString())
        dialog.dismiss()
        activity.refreshFlags()
    }
}
