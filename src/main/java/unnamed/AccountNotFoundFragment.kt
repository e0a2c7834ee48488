/*
 * Shows the screen telling the user that no account was found, with an optional mailing checkbox,
 * and passes the continue press on to its view model. The view model comes from the domik
 * component and the layout from its design provider. onViewCreated calls super first and then uses
 * continueButton, flagRepository, viewModel and track from the base class.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.legacy.UiUtil

internal class AccountNotFoundFragment : BaseDomikFragment() {

    override fun createViewModel(component: PassportProcessGlobalComponent): LoadingViewModel {
        return domikComponent().newAccountNotFoundViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(domikComponent().domikDesignProvider.t, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mailingCheckView: CheckBox = view.findViewById(R.id.checkbox_unsubscribe_mailing)
        // The checkbox is GONE unless the mailing-accept flag is on, but its isChecked value is
        // still sent on continue, so a hidden box passes its default state.
        mailingCheckView.visibility =
            if (flagRepository.isEnabled(FeatureFlags.TURN_MAILING_ACCEPT_ON)) View.VISIBLE else View.GONE
        // The checkbox is read when the button is clicked, not during setup, so changes the user
        // makes later are included. The cast relies on the view model built in createViewModel.
        continueButton.setOnClickListener {
            (viewModel as AccountNotFoundViewModel).onContinuePressed(
                mailingCheckView.isChecked
            )
        }

        // The track must be a RegTrack or this cast throws. The formatted string is parsed as HTML
        // so that markup in the resource is rendered.
        view.findViewById<TextView>(R.id.text_message).text = Html.fromHtml(
            getString(
                R.string.passport_account_not_found,
                UiUtil.g((track as RegTrack).l())
            )
        )
    }

    override fun screenId(): Int = 6

    /**
     * Returning false means no error code is treated as handled by this screen.
     */
    override fun isErrorHandled(errorCode: String): Boolean = false

    companion object {
        val TAG: String = AccountNotFoundFragment::class.java.canonicalName!!

        const val REQUEST_TAG = 0
    }
}
