/*
 * Runs the start-authorization use case for one login and routes each outcome callback to the
 * identifier view model through small function objects. The callbacks post LiveData updates, start
 * social authentication, or launch sign-in and registration in the view model's scope. An
 * exception carried by the use case result is mapped and dispatched as an error once the use case
 * returns.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StartAuthorizationAction(
    private val viewModel: IdentifierViewModel,
    private val track: AuthTrack,
    private val login: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.startAuthorizationUseCase.perform(
            StartAuthorizationUseCase.Params(
                authTrack = track,
                login = login,
                sendMagicLink = SendMagicLinkRef(viewModel.sendMagicLinkUseCase),
                onSignInCalled = LaunchSignInLambda(viewModel),
                onSignInDefaultCalled = LaunchSignInDefaultLambda(viewModel),
                onPasswordRequired = ShowPasswordRef(viewModel),
                onRegister = LaunchRegistrationLambda(viewModel),
                onCanRegister = OnCanRegisterRef(viewModel),
                onCanLiteRegister = OnCanLiteRegisterRef(viewModel),
                onSocialAuth = OnSocialAuthRef(viewModel),
                onError = OnErrorRef(viewModel)
            )
        )
        // A successful result yields null here, so nothing is mapped or dispatched.
        result.exceptionOrNull()
            ?.let(viewModel.errorMapper::map)
            ?.let(viewModel.errorDispatcher::dispatch)
    }

}

/**
 * Reports the password analytics event, then asks the common view model to show the password
 * fragment for this track.
 */
private fun IdentifierViewModel.showPassword(track: AuthTrack) {
    authAnalyticsReporter.report(AuthAnalyticsEvent.password)
    authRouter.commonViewModel.showFragmentEvent.postValue(
        ShowFragmentInfo(AuthFragmentFactory(0, track, null), PasswordFragment.FRAGMENT_TAG, true, 1)
    )
    // The loading flag is cleared only after the fragment request has been posted.
    loadingState.postValue(false)
}

internal class SendMagicLinkRef(
    private val receiver: MagicLinkSender
) : (LiteTrack) -> Unit {
    override fun invoke(track: LiteTrack) = receiver.sendMagicLink(track)
}

internal class ShowPasswordRef(
    private val receiver: IdentifierViewModel
) : (AuthTrack) -> Unit {
    override fun invoke(track: AuthTrack) = receiver.showPassword(track)
}

internal class OnCanRegisterRef(
    private val receiver: IdentifierViewModel
) : (AuthTrack) -> Unit {
    override fun invoke(track: AuthTrack) = receiver.canRegisterEvent.postValue(track)
}

/**
 * Picks the first social method among the allowed auth methods and starts social authentication
 * with its configuration.
 */
private fun IdentifierViewModel.onSocialAuth(track: AuthTrack) {
    val authMethods = track.authMethods
    val availableMethods = if (authMethods != null) {
        // Ordinal 1 is kept only when social auth is allowed and either its flag is on or
        // accountType is 2, and ordinal 3 is kept when its flag is on or it is the track's only
        // method; all other ordinals are kept.
        authMethods.filter { method ->
            when (method.ordinal) {
                0 -> true
                1 -> (flagRepository.get(PassportFlags.SECOND_METHOD_ENABLED) || track.accountType == 2) &&
                    track.isSocialAllowed
                2 -> true
                3 -> flagRepository.get(PassportFlags.FOURTH_METHOD_ENABLED) || authMethods.size == 1
                else -> true
            }
        }
    } else {
        // A track without auth methods yields an empty list, which makes the next step throw.
        emptyList()
    }
    // Throws a NullPointerException when no remaining method is social.
    val socialMethod = availableMethods.firstOrNull { it.isSocial }!!
    // Also throws when the chosen social method has no social configuration.
    val configuration = socialMethod.socialConfiguration?.let { SocialConfiguration.from(it, null) }!!
    socialRouter.performSocialAuth(true, configuration, true, null)
}

internal class OnCanLiteRegisterRef(
    private val receiver: IdentifierViewModel
) : (AuthTrack) -> Unit {
    override fun invoke(track: AuthTrack) = receiver.onCanLiteRegister(track)
}

internal class OnSocialAuthRef(
    private val receiver: IdentifierViewModel
) : (AuthTrack) -> Unit {
    override fun invoke(track: AuthTrack) = receiver.onSocialAuth(track)
}

/**
 * The track is not used: loading is cleared, the error is logged at debug level only when log
 * collection is enabled, and then the error is posted.
 */
private fun IdentifierViewModel.onError(track: AuthTrack, e: EventError) {
    loadingState.postValue(false)
    if (LogCollector.isEnabled()) {
        LogCollector.log(LogLevel.DEBUG, null, "errorCode=$e", e.exception)
    }
    errorEvent.postValue(e)
}

internal class OnErrorRef(
    private val receiver: IdentifierViewModel
) : (AuthTrack, EventError) -> Unit {
    override fun invoke(track: AuthTrack, e: EventError) = receiver.onError(track, e)
}

internal class LaunchSignInLambda(
    private val viewModel: IdentifierViewModel
) : (AuthTrack) -> Unit {
    override fun invoke(track: AuthTrack) {
        // Sign-in runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.launchSignIn(track)
        }
    }
}

internal class LaunchSignInDefaultLambda(
    private val viewModel: IdentifierViewModel
) : (AuthTrack) -> Unit {
    override fun invoke(track: AuthTrack) {
        // Unlike the other launchers, this one passes no dispatcher, so it runs on
        // viewModelScope's own dispatcher.
        viewModel.viewModelScope.launch {
            viewModel.launchSignInDefault(track)
        }
    }
}

internal class LaunchRegistrationLambda(
    private val viewModel: IdentifierViewModel
) : (RegTrack) -> Unit {
    override fun invoke(track: RegTrack) {
        // Registration is launched on Dispatchers.IO, like the sign-in launcher.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.launchRegistration(track)
        }
    }
}
