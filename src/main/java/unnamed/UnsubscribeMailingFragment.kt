/*
 * Shows an unsubscribe button and a checkbox, using the layout supplied by the design provider and
 * a view model from newNeoPhonishLegalViewModel. Tapping the button calls setMailListUnsubscribed
 * with an empty list and the checkbox's checked state.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent

internal class UnsubscribeMailingFragment : BaseDomikFragment() {
    override fun getStepCode(): Int {
        return 36
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): ViewModel2 =
        domikComponent().newNeoPhonishLegalViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        domikComponent().getDomikDesignProvider().layout,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val checkBox = view.findViewById<CheckBox>(R.id.checkbox_unsubscribe_mailing)
        // The checkbox is visible only while TURN_MAILING_ACCEPT_ON is enabled. Its checked state
        // is still read on click even when it is hidden.
        checkBox.visibility = if (flagRepository.isEnabled(
                FeatureFlags.TURN_MAILING_ACCEPT_ON
            )
        ) View.VISIBLE else View.GONE

        unsubscribeButton.setOnClickListener {
            setMailListUnsubscribed(
                listOf(),
                checkBox.isChecked
            )
        }

        setupInsets(view)
    }

    /**
     * Returns false for every error code, so this screen ignores no error.
     */
    override fun shouldIgnoreError(errorCode: String): Boolean {
        return false
    }

    companion object {
        @JvmField
        val TAG: String = UnsubscribeMailingFragment::class.java.canonicalName!!
    }
}
