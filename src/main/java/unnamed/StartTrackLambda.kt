/*
 * Starts SMS authentication for the track, launched in viewModelScope on Main so the work is
 * cancelled when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.ui.domik.AuthTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StartTrackLambda(val viewModel: TurboAuthViewModel) : (AuthTrack) -> Unit {
    override fun invoke(authTrack: AuthTrack) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.requestSmsAuth(authTrack, null, true)
        }
    }
}
