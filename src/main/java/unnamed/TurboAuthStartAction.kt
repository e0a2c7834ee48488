/*
 * Starts turbo authorization for one track. start wraps the view model in one callback object per
 * flow outcome, bundles them with the track into a DomikFlowBuilder, and hands that to the view
 * model's start-authorization use case. OnCanRegisterFunction creates a new instance to restart
 * the flow.
 */
package unnamed

import com.yandex.passport.internal.ui.domik.AuthTrack

internal class TurboAuthStartAction(
    private val viewModel: TurboAuthViewModel,
    private val track: AuthTrack
) {
    suspend fun start() {
        val domikFlowBuilder = StartAuthorizationUseCase.DomikFlowBuilder(
            track,
            SendMagicLinkFunction(viewModel.authController),
            StartTrackLambda(viewModel),
            PasswordNotPossibleLambda(viewModel),
            ShowPasswordFunction(viewModel),
            ToSmsAuthLambda(viewModel),
            OnCanRegisterFunction(viewModel),
            OnCanLiteRegisterFunction(viewModel),
            OnSocialAuthFunction(viewModel),
            OnErrorFunction(viewModel)
        )

        viewModel.startAuthorizationUseCase.execute(domikFlowBuilder)
    }
}
