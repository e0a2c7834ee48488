/*
 * Handles a dialog button click by cancelling the dialog, which must be an AlertDialog.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class DialogCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (dialog as AlertDialog).cancel()
    }
}
