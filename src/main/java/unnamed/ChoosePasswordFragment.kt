/*
 * Runs the password step of registration. In onViewCreated it hides the legal text when the
 * track's t is true. It shows the mailing checkbox only when the TURN_MAILING_ACCEPT_ON flag is on
 * and the track's mailing status is NONE. On submit it passes the chosen status to the track's O
 * and the password to I, turns on progress, and starts an InteractionRunnable whose canceller the
 * interaction keeps. onViewCreated must run before onPasswordSubmitted, since it assigns the
 * lateinit checkbox.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.RegTrack

class ChoosePasswordFragment : BaseDomikFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var checkBoxUnsubscribeMailing: CheckBox

    override fun createViewModel(component: PassportProcessGlobalComponent): LoadingViewModel {
        return passportComponent.newChoosePasswordViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val legal = view.findViewById<TextView>(R.id.text_legal)
        checkBoxUnsubscribeMailing = view.findViewById(R.id.checkbox_unsubscribe_mailing)

        val track = currentTrack as RegTrack
        if (track.t) {
            legal.visibility = View.GONE
        } else {
            legal.visibility = View.VISIBLE
        }

        val unsubscribeMailingStatus = track.u
        // Both conditions are needed: with the flag on but a status of ON or OFF already on the
        // track, the checkbox stays hidden.
        if (flagRepository.get(FeatureFlags.TURN_MAILING_ACCEPT_ON) && unsubscribeMailingStatus == UnsubscribeMailingStatus.NONE) {
            checkBoxUnsubscribeMailing.visibility = View.VISIBLE
        } else {
            checkBoxUnsubscribeMailing.visibility = View.GONE
        }
    }

    override fun onPasswordSubmitted(password: String) {
        var newTrack = currentTrack as RegTrack
        // Visibility records whether the choice was offered: hidden keeps the track's status,
        // checked gives ON, unchecked gives OFF.
        newTrack = newTrack.O(
            if (checkBoxUnsubscribeMailing.visibility != View.VISIBLE)
                newTrack.u else if (checkBoxUnsubscribeMailing.isChecked)
                UnsubscribeMailingStatus.ON
            else
                UnsubscribeMailingStatus.OFF
        )
        newTrack = newTrack.I(password)
        // Assumes createViewModel produced a ChoosePasswordViewModel; any other type throws
        // ClassCastException.
        val interaction = (viewModel as ChoosePasswordViewModel).interaction
        interaction.showProgressData.postValue(true)
        // Registering the canceller lets the interaction stop this task later.
        interaction.addCanceller(AsyncTasks.execute(InteractionRunnable(0, interaction, newTrack)))
    }

    override fun getScreenId(): Int {
        return 26
    }

    companion object {
        /**
         * Exposes TAG as a static field for Java callers.
         */
        @JvmField
        val TAG = ChoosePasswordFragment::class.java.canonicalName!!
    }
}
