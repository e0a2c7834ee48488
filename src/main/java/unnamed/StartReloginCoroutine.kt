/*
 * Starts the relogin flow for one auth track by handing the start-authorization use case a
 * DomikFlowBuilder. The builder holds the track and callbacks bound to the relogin view model,
 * among them magic-link sending, track launching, the password fallback and registration
 * forwarding defined in this package.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack
import kotlinx.coroutines.CoroutineScope

class StartReloginCoroutine(
    private val viewModel: ReloginViewModel,
    private val track: AuthTrack
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startAuthorizationUseCase.start(
            StartAuthorizationUseCase.DomikFlowBuilder(
                track,
                SendMagicLinkFunction(viewModel.sendMagicLinkUseCase),
                LaunchTrackAction(viewModel),
                ReloginShowPasswordFunction(viewModel),
                ShowPasswordFallbackFunction(viewModel),
                ForwardRegTrackFunction(viewModel),
                ReloginOnCanRegisterFunction(viewModel),
                ReloginOnCanLiteRegisterFunction(viewModel),
                ReloginOnSocialAuthFunction(viewModel),
                ReloginOnErrorFunction(viewModel)
            )
        )
    }
}
