/*
 * Backs the turbo auth screens. It mirrors authorization progress into the loading state, sends
 * magic links through a MagicLinkSender, and requests registration SMS codes. Callbacks from the
 * sender and the SMS use case lead back into reporting and routing. Failures become an error
 * screen through the domik router.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import kotlinx.coroutines.launch

class TurboAuthViewModel(
    clientChooser: ClientChooser,
    contextUtils: ContextUtils,
    analyticsHelper: AnalyticsHelper,
    properties: AccountProperties,
    val statefulReporter: DomikStatefulReporter,
    val authRouter: AuthRouterHolder,
    val regRouter: CommonRegistrationRouter,
    val domikRouter: DomikRouter,
    val requestSmsRegUseCase: RequestSmsUseCase<RegTrack>,
    val requestSmsAuthUseCase: RequestSmsUseCase<AuthTrack>,
    val startAuthorizationUseCase: DomikFlow
) : BaseViewModel() {

    val authController: MagicLinkSender

    init {
        // This collection runs for the view model's lifetime and copies every progress flag into
        // loadingState.
        viewModelScope.launch {
            startAuthorizationUseCase.inProgress.collect { loadingState.setValue(it) } }

        // On failure, the callback ignores the track, maps the throwable through errors and shows
        // the resulting error screen.
        authController = MagicLinkSender(
            clientChooser,
            contextUtils,
            analyticsHelper,
            properties,
            ::onSendMagicLinkSuccess,
            { track, throwable -> showEventError(errors.toEventError(throwable)) }
        )
        addListener(authController)

    }

    private fun onSendMagicLinkSuccess(track: LiteTrack, unknownEmail: Boolean) {
        statefulReporter.reportStatus(MagicLinkSentStatus.magicLinkSent)
        authRouter.showMagicLinkSent(track, false)
    }

    fun showEventError(eventError: EventError) {
        // The error is stored on the router state before navigation is requested, so it is already
        // set when the error screen opens.
        domikRouter.state.error = eventError
        domikRouter.navigateToError(false)
    }

    fun launchRegistration(currentTrackProvider: RegTrack) {
        // Progress callbacks write straight into loadingState. On success, the SMS status is
        // reported first and then the code entry screen opens for the returned track.
        viewModelScope.launch(lq1.b) {
            requestSmsRegUseCase.run(RequestSmsUseCase.Params(
                currentTrackProvider,
                onSmsRequested = { track: RegTrack, smsResult: PhoneConfirmationResult ->
                    statefulReporter.reportSmsStatus(PhoneSmsSendingStatus.smsSendingSuccess)
                    regRouter.openSmsCode(track, smsResult)
                },
                onError = { error: EventError -> showEventError(error) },
                onProgress = { state: Boolean -> loadingState.setValue(state) }
            ))
        }
    }
}
