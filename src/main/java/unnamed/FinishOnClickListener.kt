package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothActivity

internal class FinishOnClickListener(private val activity: AuthSdkSlothActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Fails if the listener is attached to anything but an AlertDialog.
        dialog as AlertDialog
        // Every button finishes the activity, whatever the value of which.
        activity.finish()
    }
}
