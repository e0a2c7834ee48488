/*
 * Shows the password step of registration and, once the user picks a suggested login and password,
 * starts registration with them in the background. onViewCreated reads the RegTrack to show or
 * hide the legal text. It shows the mailing checkbox only when the feature flag is on and the
 * track's status is OFF. onSuggestionSelected reads that checkbox's visibility and checked state
 * to choose the status written into the track, so the view must be created before a suggestion
 * arrives.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.yandex.passport.R
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.RegTrack

/**
 * Фрагмент для создания пароля.
 */
internal class PasswordCreationFragment : BaseLoginFragment2() {

    /**
     * Set in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var checkBoxUnsubscribeMailing: CheckBox

    override fun createViewModel(component: PassportProcessGlobalComponent): PasswordCreationViewModel {
        return getDomikComponent().newPasswordCreationViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val legal = view.findViewById<TextView>(R.id.text_legal)
        checkBoxUnsubscribeMailing = view.findViewById(R.id.checkbox_unsubscribe_mailing)
        // The cast only works when this fragment runs with a RegTrack; any other track type throws
        // ClassCastException.
        val hideLegal = (track as RegTrack).hideLegal
        legal.visibility = if (hideLegal) View.GONE else View.VISIBLE
        val unsubscribeMailingStatus = (track as RegTrack).unsubscribeMailingStatus
        checkBoxUnsubscribeMailing.visibility =
            if (flagRepository.get(FeatureFlags.TURN_MAILING_ACCEPT_ON) &&
                unsubscribeMailingStatus == UnsubscribeMailingStatus.OFF) View.VISIBLE
            else View.GONE
    }

    override fun onSuggestionSelected(login: String, password: String) {
        var track = track as RegTrack
        // If unsubscribe mailing checkbox is visible then we should use it to match a track.
        // Otherwise no action is required on user part.
        val unsubscribeMailingStatus =
            if (checkBoxUnsubscribeMailing.visibility != View.VISIBLE) track.unsubscribeMailingStatus
            else if (checkBoxUnsubscribeMailing.isChecked) UnsubscribeMailingStatus.ACCEPT
            else UnsubscribeMailingStatus.UNCHECKED
        // Update track with new unsubscribe mailing status.
        track = track.withUnsubscribeMailingStatus(unsubscribeMailingStatus)
        // The login and password are added to the track that already has the updated mailing
        // status, so the submitted track carries all three.
        val nextTrack = track.withLogin(login).withPassword(password)
        val interaction = viewModel.interaction
        // Progress is posted before the task starts, so loading shows while register runs.
        interaction.progressData.postValue(true)
        // Registration runs in the background; the interaction keeps its canceller.
        interaction.addCanceller(Tasks.executeAsync { interaction.register(nextTrack) })
    }

    override fun getStatefulReporterScreenId(): Int {
        return 5
    }

    companion object {
        @JvmField
        val TAG: String = PasswordCreationFragment::class.java.canonicalName!!
    }
}
