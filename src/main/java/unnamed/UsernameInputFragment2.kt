/*
 * Username input screen for lite registration. It checks the first and last names, reports the
 * step and sends a track holding those names to the next step through the view model's router. An
 * options menu helper gets three callbacks: one registers the lite interaction for the track, one
 * tests the track's lite data necessity, and one reports a skip. When the track has turbo-auth
 * params, the name fields are prefilled from them; otherwise, accessibility focus moves to the
 * status announcer.
 */
package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.LiteTrack

internal class UsernameInputFragment2 : BaseFragment4() {

    companion object {
        /**
         * The canonical class name; the !! would throw only for a class that has none, such as an
         * anonymous or local class.
         */
        val TAG = UsernameInputFragment2::class.java.canonicalName!!
    }

    private val menuHelper = SocialRegUiController(
        {
            (getViewModel() as LiteRegUsernameInputViewModel).registerLiteInteraction.register(currentTrack as LiteTrack)
        },
        {
            (currentTrack as LiteTrack).liteDataNecessity!!.name != 3
        },
        {
            reporter.reportSkip(getCurrentScreen())
        },
    )

    override fun getCurrentScreen(): Int = 33
    override fun submitNames(firstName: String, lastName: String) {
        val liteTrack = currentTrack as LiteTrack
        val isFirstNameEmpty = firstName.isEmpty()
        val isLastNameEmpty = lastName.isEmpty()
        val errorEvent = (getViewModel() as LiteRegUsernameInputViewModel).errorEvent
        when {
            // The first name is checked first, so when both names are empty, only the first-name
            // error is posted.
            isFirstNameEmpty -> errorEvent.postValue(EventError("first_name.empty", 0))
            isLastNameEmpty -> errorEvent.postValue(EventError("last_name.empty", 0))
            else -> {
                (getViewModel() as LiteRegUsernameInputViewModel).statefulReporter.reportEvent(ReporterEvent.usernameInput)
                val newTrack = liteTrack.copy(firstName = firstName, lastName = lastName)
                (getViewModel() as LiteRegUsernameInputViewModel).router.goNext(
                    (getViewModel() as LiteRegUsernameInputViewModel).registerLiteInteraction,
                    newTrack
                )
            }
        }
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): LoadingViewModel =
        getDomikComponent().newLiteRegUsernameInputViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuHelper.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The helper sees the item first; the base handler runs only when the helper returns false.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem) =
        menuHelper.onOptionsItemSelected(menuItem) || super.onOptionsItemSelected(menuItem)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With turbo-auth params, the names arrive prefilled and setupTurbo runs instead of moving
        // accessibility focus.
        if ((currentTrack as LiteTrack).properties.turboAuthParams != null) {
            firstNameView().setText((currentTrack as LiteTrack).properties.turboAuthParams!!.firstName)
            lastNameView().setText((currentTrack as LiteTrack).properties.turboAuthParams!!.lastName)
            setupTurbo()
        } else {
            // переводим фокус специальных возможностей на view
            val announcer = statusAccessibilityAnnouncer
            // When no announcer is set, both calls are skipped.
            announcer?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            announcer?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
        // Runs in both branches, after any prefill of the name fields.
        menuHelper.onViewCreated(view)
    }
}
