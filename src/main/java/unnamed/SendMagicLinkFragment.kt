/*
 * Screen that shows an HTML intro message built from the current track and can offer a checkbox
 * for unsubscribing from mailings. When submit is tapped, it asks its view model to send a magic
 * link. The view model comes from the passport component, and the layout comes from that
 * component's design provider.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.legacy.UiUtil

class SendMagicLinkFragment : BaseDomikFragment() {

    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel =
        passportComponent.newSendMagicLinkVewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(passportComponent.domikDesignProvider.k, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The track must be a LiteTrack here, or the cast throws.
        val textMessage: Spanned = Html.fromHtml(
            getString(R.string.passport_lite_intro_text, UiUtil.g((track as LiteTrack).j()))
        )
        view.findViewById<TextView>(R.id.text_message).text = textMessage

        val unsubscribeMailingCheckbox: CheckBox = view.findViewById(R.id.checkbox_unsubscribe_mailing)

        // When the flag is off the box is hidden, but its unchanged checked state is still sent on
        // submit.
        unsubscribeMailingCheckbox.visibility = when {
            flagRepository[FeatureFlags.TURN_MAILING_ACCEPT_ON] -> View.VISIBLE
            else -> View.GONE
        }

        submitButton.setOnClickListener { currentViewModel.sendMagicLink(track, unsubscribeMailingCheckbox.isChecked) }
    }

    override fun getRequestCode(): Int = 27

    /**
     * This screen handles no error code.
     */
    override fun shouldHandleError(errorCode: String): Boolean = false

    companion object {
        val CLASS_NAME: String = SendMagicLinkFragment::class.java.canonicalName!!
    }
}
