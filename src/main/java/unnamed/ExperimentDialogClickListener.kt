/*
 * Applies a choice from an experiment flag's option dialog. The chosen index selects an enum from
 * labels, its ordinal as a string is stored as the override for the flag's key, and then the
 * activity's t() runs.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity

class ExperimentDialogClickListener(
        val viewHolder: ExperimentsInternalTestActivity.c,
        val flagWithValue: ExperimentsInternalTestActivity.e,
        val labels: Map<String, Enum<*>>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val alertDialog = dialog as AlertDialog
        val flag = flagWithValue.a as EnumValueConverter
        // The index follows the map's key order, so the keys must be in the dialog's item order; a
        // null entry passes a null override.
        val selected = labels[labels.keys.toList()[which]]
        val activity = viewHolder.`this$0`
        activity.experimentsOverrides.setOverride(flag.key, selected?.ordinal?.toString())
        activity.t()
    }
}
