// Stand-in for the payment SDK's view binding of the bank (SBP) check's form (the payment SDK is not served):
// res/layout/paymentsdk_fragment_sbp_challenger.xml.
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.ui.view.ChallengerInputView

class SbpChallengerBinding(
    val root: View,
    val closeButton: View,
    val titleView: TextView,
    val subtitleView: TextView,
    val inputView: ChallengerInputView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): SbpChallengerBinding {
            // When attaching, root is the container, not the layout's top view as in a generated
            // view binding.
            val root = inflater.inflate(R.layout.paymentsdk_fragment_sbp_challenger, container, attachToParent)
            return SbpChallengerBinding(
                root,
                root.findViewById(R.id.closeButton),
                root.findViewById(R.id.titleView),
                root.findViewById(R.id.subtitleView),
                root.findViewById(R.id.inputView)
            )
        }
    }
}
