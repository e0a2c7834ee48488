/*
 * Handles a dialog button click by passing DismissReason.BACK to slothUi's q, whichever button was
 * pressed.
 */
package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class BackButtonListener(
    val slothUi: com.yandex.passport.sloth.ui.a
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        val dialog = di as AlertDialog
        slothUi.q.a(DismissReason.BACK)
    }
}
