/*
 * Cancels the clicked dialog; a dialog that is not an `AlertDialog` throws `ClassCastException`.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class CancelDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (dialog as AlertDialog).cancel()
    }
}
