/*
 * Runs the password step of lite registration. Menu handling and the skip button are delegated to
 * uiController. A submitted password either shows an error when it is empty or moves the flow
 * forward with a copy of the track that holds it.
 */
package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.LiteTrack

class LiteRegChoosePasswordFragment : BaseFragment2<LiteRegChoosePasswordViewModel, LiteTrack>() {
    companion object {
        val TAG: String = LiteRegChoosePasswordFragment::class.java.canonicalName!!
    }

    /**
     * The lambdas read viewModel and currentTrack only when they are invoked, not while the
     * fragment is being constructed.
     */
    val uiController = SocialRegUiController(
        skip = {
            viewModel.interactor.proceed(currentTrack)
        },
        isSkippable = {
            currentTrack.n!!.c != 3
        },
        showSkipError = {
            errorHandler.report(requestCode)
        }
    )

    override fun createViewModel(component: PassportProcessGlobalComponent): LiteRegChoosePasswordViewModel {
        return provideComponent().newLiteRegChoosePasswordViewModel()
    }

    override val requestCode: Int
        get() = 34

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        uiController.inflateMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The controller handles the item first, and super runs only if the controller returns
        // false.
        return uiController.onMenuItemSelected(menuItem) || super.onOptionsItemSelected(menuItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiController.bindSkipButton(view)
    }

    override fun submitPassword(password: String) {
        // Only a zero-length password is rejected, so "  " still proceeds.
        if (password.isEmpty()) {
            showError(EventError("password.empty", 0))
        } else {
            viewModel.interactor.proceed(currentTrack.copy(password = password))
        }
    }
}
