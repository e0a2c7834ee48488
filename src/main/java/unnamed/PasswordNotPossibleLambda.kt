/*
 * Ignores the track and shows a wrapped runtime error saying instant password authentication is
 * not possible.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack

internal class PasswordNotPossibleLambda(val viewModel: TurboAuthViewModel) : (AuthTrack) -> Unit {
    override fun invoke(authTrack: AuthTrack) {
        viewModel.showEventError(viewModel.errorReporter.wrap(RuntimeException("instant auth by a password not possible")))
    }
}
