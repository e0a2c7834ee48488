/*
 * Click handler for a dialog that edits a string experiment flag: it saves the text field's value
 * as that flag's override, closes the dialog, then calls the activity's t().
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.yandex.passport.R
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity

internal class ExperimentsOverrideClickListener3(
    private val activity: ExperimentsInternalTestActivity,
    private val state: ExperimentsInternalTestActivity.e,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // Throws ClassCastException if the dialog passed in is not an AlertDialog.
        val stringView = (di as AlertDialog).findViewById<TextInputEditText>(R.id.string_value)
        // The flag in state is taken to hold String values; the cast is unchecked, so a different
        // value type is not caught here.
        @Suppress("UNCHECKED_CAST")
        activity.experimentsOverrides.setOverride(
            (state.a as Flag<String>).key,
            stringView?.text.toString(),
        )
        di.dismiss()
        activity.t()
    }
}
