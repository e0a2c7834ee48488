/*
 * Extension on ExternalActionViewModel that signs in with a cookie through authByCookieUseCase. On
 * success it reports authSuccess and finishes through the router with the returned value. On
 * failure it stops progress, then maps, posts and reports the error.
 */
package unnamed

import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import java.util.EnumSet

internal suspend fun ExternalActionViewModel.authorizeByCookie(
    cookie: Cookie,
    authTrack: AuthTrack?
) {
    // authTrack may be null; then socialCode is null and finishWithResult also gets a null track.
    val socialCode = authTrack?.g
    val result = authByCookieUseCase(
        AuthByCookieUseCase.Params(cookie, AnalyticsFromValue.n, socialCode)
    )
    result
        .onSuccess {
            analytics.reportEvent(ReporterEvent.authSuccess)
            router.finishWithResult(
                authTrack,
                DomikResultImpl(it, null, 3, null, null, EnumSet.noneOf(FinishRegistrationActivities::class.java))
            )
        }
        .onFailure {
            progressLiveData.postValue(false)
            val errorEvent = errorMapper.mapError(it)
            errorLiveData.postValue(errorEvent)
            reporter.reportError(errorEvent)
        }
}
