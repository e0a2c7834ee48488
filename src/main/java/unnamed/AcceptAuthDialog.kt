/*
 * Shows a bottom sheet asking the user to confirm sign-in to the account named in its arguments.
 * Both buttons only dismiss it, while cancelling it (for example with back or an outside tap)
 * posts a cancel event to a ViewModel shared with the host activity.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.yandex.passport.R

class AcceptAuthDialog : BottomSheetFragment() {

    override fun onCancel(dialog: DialogInterface) {
        // The ViewModel comes from the activity, not the fragment, so observers elsewhere in the
        // activity receive the event. Button taps call dismiss(), which does not reach onCancel.
        ViewModelProviders.of(requireActivity()).get(ViewModelState::class.java).cancelEvent.postValue(true)
        super.onCancel(dialog)
    }

    companion object {
        @JvmField
        val TAG: String = AcceptAuthDialog::class.java.canonicalName!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.passport_dialog_accept_auth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be set or the `!!` throws. A missing "display_name" key yields null,
        // which the string format then prints as text.
        val displayName: String? = arguments!!.getString("display_name")
        val acceptButton = view.findViewById<Button>(R.id.button_accept)
        val cancelButton = view.findViewById<Button>(R.id.button_cancel)
        val primaryText = view.findViewById<TextView>(R.id.qr_primary_text)
        acceptButton.setOnClickListener { dismiss() }
        cancelButton.setOnClickListener { dismiss() }
        primaryText.text = getString(R.string.passport_enter_into_account, displayName)
    }
}
