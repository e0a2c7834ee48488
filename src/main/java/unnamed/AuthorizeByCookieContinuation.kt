/*
 * Suspend body that authorizes by cookie: it runs the view model's authByCookieUseCase with the
 * cookie, the web-view analytics source and the track's id (null when there is no track), then
 * posts the account on success or, on failure, stops loading and posts and reports the mapped
 * error code.
 */
package unnamed

import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.ui.domik.BaseTrack
import kotlinx.coroutines.CoroutineScope

internal class AuthorizeByCookieContinuation(
    private val viewModel: CookieAuthViewModel,
    private val cookie: Cookie,
    private val track: BaseTrack?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = viewModel.authByCookieUseCase(
            AuthByCookieUseCase.Params(
                cookie = cookie,
                analyticsFrom = AnalyticsFromValue.authInWebView,
                trackId = track?.trackId
            )
        )
        r.onSuccess { viewModel.accountLiveData.postValue(it) }
        r.onFailure {
            viewModel.isLoading.postValue(false)
            val errorCode = viewModel.loginState.exceptionToErrorCode(it)
            viewModel.errorEvent.postValue(errorCode)
            viewModel.eventReporter.reportError(errorCode)
        }
    }
}
