/*
 * Shows the SMS step of lite registration with a skip action in both the options menu and the
 * view, delegating both to one SocialRegUiController built from three lambdas. The first lambda
 * casts the current track and view model and hands the track to the view model's skip interaction,
 * and the third reports request code 32 to the result holder.
 */
package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.LiteTrack

class LiteRegSmsFragment : BaseLiteRegFragment() {

    override val requestCode: Int
        get() = 32

    private val menuHelper: SocialRegUiController = SocialRegUiController(
        {
            val track = currentTrack as LiteTrack
            (viewModel as LiteRegSmsViewModel).skipInteraction.skip(track)
        },
        // Skipping is offered unless the lite data necessity demands it (value 3)
        { (currentTrack as LiteTrack).n!!.a != 3 },
        { resultHolder.report(32) }
    )

    override fun createViewModel(component: PassportProcessGlobalComponent): LiteRegSmsViewModel =
        domikComponent().newLiteRegSmsViewModel()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menuHelper.inflateMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The helper gets first claim on the selection, and the superclass handles it only when
        // the helper returns false.
        return menuHelper.onMenuItemSelected(menuItem) || super.onOptionsItemSelected(menuItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuHelper.bindSkipButton(view)
    }

    companion object {
        @JvmField
        val FRAGMENT_TAG: String = LiteRegSmsFragment::class.java.canonicalName!!
    }
}
