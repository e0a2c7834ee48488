/*
 * Runs a password authorization for one track and routes its outcome through the identifier view
 * model. Success is reported and handed to the router. A captcha or TOTP request opens the
 * matching next step. Other errors go either to the shared error live data or back to the password
 * screen. The loading flag is raised before the call and lowered after the result is handled.
 */
package unnamed

import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikResult

internal class AuthorizeByPasswordCoroutine(
    private val viewModel: IdentifierViewModel,
    private val authTrack: AuthTrack,
) {

    suspend fun authorizeByPassword() {
        viewModel.loadingLiveData.postValue(true)
        viewModel.domikLoginHelper.authorize(authTrack, login = null).fold(onSuccess = { result: DomikResult ->
            viewModel.statefulReporter.reportEvent(ReporterEvent.authSuccess)
            viewModel.domikRouter.showResult(authTrack, result)
        }, onFailure = { e ->
            if (Logger.isEnabled) Logger.log(LogLevel.DEBUG, "processAuthorizeByPasswordError", e.toString(), null)
            when (e) {
                is CaptchaRequiredException -> viewModel.onCaptchaRequired(authTrack, captchaUrl = e.captchaUrl)
                is MessageException5 -> {
                    viewModel.statefulReporter.reportEvent(ReporterEvent.totpRequired)
                    // The password-fragment command is chained onto this one with andThen, and
                    // only the combined command is posted to the router.
                    val command = ViewModelCommand(TrackCallable(authTrack, 0), "az7", true, 1)
                    command.andThen(ViewModelCommand(RequiredAction(0, authTrack, null), PasswordFragment.TAG, true, 1))
                    viewModel.authRouter.router.commands.postValue(command)
                }
                else -> {
                    val errorCode: EventError = viewModel.stateStore.toEventError(e)
                    val stateStore = viewModel.stateStore
                    val code = errorCode.errorCode
                    // Network and critical error codes go to the shared error live data, and any
                    // other code is shown on the password screen.
                    if (stateStore.isNetworkError(code) || stateStore.isCriticalError(code)) {
                        viewModel.errorLiveData.postValue(errorCode)
                    } else {
                        viewModel.onPasswordWithError(authTrack, errorCode)
                    }
                    viewModel.eventReporter.reportError(errorCode)
                }
            }
        })
        viewModel.loadingLiveData.postValue(false)
    }

}
