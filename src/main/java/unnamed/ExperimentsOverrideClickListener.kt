/*
 * Handles a click in an alert dialog of experiment values. The clicked index selects the key at
 * that position in flagValues' iteration order. The Boolean mapped to that key, which may be null,
 * is converted by the item's flag and stored as an override, and then the activity's t is called.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity

internal class ExperimentsOverrideClickListener(
    private val activityHolder: ExperimentsInternalTestActivity.b,
    private val experimentItem: ExperimentsInternalTestActivity.e,
    private val flagValues: Map<*, *>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        val dialog = di as AlertDialog
        val testFlag = experimentItem.a
        val values = flagValues
        val keys = values.keys.toList()
        // An index outside the key list throws IndexOutOfBoundsException.
        val overrideValue = values[keys[i]] as Boolean?
        val activity = activityHolder.activity
        activity.experimentsOverrides.setOverride(testFlag.key, testFlag.toValue(overrideValue))
        activity.t()
    }

}
