/*
 * Drives the relogin step of authorization. It mirrors the authorization use case's loading state
 * into isLoading, routes a track to the password screen and reports errors through the auth
 * router. Magic-link sending goes through a MagicLinkSender whose callbacks are this model's
 * private methods. Most outcomes also report a status to the stateful reporter.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.LiteTrack
import kotlinx.coroutines.launch

class ReloginViewModel(
    clientChooser: ClientChooser,
    private val domikRouter: DomikRouter,
    contextUtils: ContextUtils,
    analyticsHelper: AnalyticsHelper,
    properties: AccountProperties,
    private val authRouter: AuthRouterHolder,
    private val statefulReporter: DomikStatefulReporter,
    private val requestSmsUseCase: RequestSmsUseCase<AuthTrack>,
    private val startAuthorizationUseCase: StartAuthorizationUseCase
) : BaseViewModel() {
    private val sendMagicLinkUseCase: MagicLinkSender
    var isAuthorizing = false

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            startAuthorizationUseCase.state.collect {
                isLoading.value = it
            }
        }

        // Callbacks are bound method references, and the sender is passed to
        // registerMagicLinkSender once it is built.
        sendMagicLinkUseCase = MagicLinkSender(
            clientChooser,
            contextUtils,
            analyticsHelper,
            properties,
            ::onSendMagicLinkSuccess,
            ::onSendMagicLinkError
        ).also { registerMagicLinkSender(it) }
    }

    /**
     * reLogin: переключение на [PasswordFragment]
     */
    fun onReloginTrack(track: AuthTrack) {
        statefulReporter.report(DomikStatus.password)
        authRouter.router.actions.postValue(
            ActionEvent(
                AuthTrackCallable(track, isAuthorizing),
                PasswordFragment.TAG, notify = false
            )
        )
        isLoading.postValue(false)
    }

    fun handleAuthError(authTrack: AuthTrack, errorCode: EventError) {
        isLoading.postValue(false)
        statefulReporter.report(DomikStatus.error)
        authRouter.showError(authTrack, errorCode)
    }

    private fun onSendMagicLinkSuccess(liteTrack: LiteTrack, isRelogin: Boolean) {
        statefulReporter.report(DomikStatus.magicLinkSent)
        authRouter.showMagicLink(liteTrack, false)
    }

    private fun onSendMagicLinkError(liteTrack: LiteTrack, throwable: Throwable) {
        // The throwable is mapped to an error and posted, and no status is reported on this path.
        val error = errorMapper.map(throwable)
        errorLiveData.postValue(error)
    }
}
