// Stand-in for the payment SDK's view binding of its exit confirmation (the payment SDK is not served):
// res/layout/paymentsdk_layout_confirm_exit.xml.
package unnamed

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.yandex.payment.sdk.R

class ConfirmExitBinding(val root: View, val title: TextView, val confirmButton: Button, val cancelButton: Button) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ConfirmExitBinding(
            view,
            view.findViewById(R.id.title),
            view.findViewById(R.id.confirmButton),
            view.findViewById(R.id.cancelButton)
        )
    }
}
