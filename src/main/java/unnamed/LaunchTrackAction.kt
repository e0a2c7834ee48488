/*
 * Processes an auth track on the relogin view model's scope by running DomikTrackHandler on the IO
 * dispatcher, so the work is cancelled along with that scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.ui.domik.AuthTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchTrackAction(private val viewModel: ReloginViewModel) : Function1<AuthTrack, Unit> {
    override fun invoke(p1: AuthTrack) {
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = DomikTrackHandler(viewModel, p1, null, true)
        )
    }
}
