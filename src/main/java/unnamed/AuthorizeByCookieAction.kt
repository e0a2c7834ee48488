/*
 * Signs in with a cookie through the view model's use case. On success it updates the account from
 * the result; on failure it posts a passport-side failure outcome. The loading flag is cleared in
 * both cases.
 */
package unnamed

import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.ui.domik.AuthTrack

internal class AuthorizeByCookieAction(
    val viewModel: SamlSsoAuthViewModel,
    val cookie: Cookie,
    val authTrack: AuthTrack?,
) {

    suspend fun authorize() {
        val params = AuthByCookieUseCase.Params(
            cookie,
            AnalyticsFromValue.p,
            authTrack?.g
        )

        val result = viewModel.useCase(params)

        if (result.isSuccess) {
            viewModel.accountUpdater.update(authTrack, result.getOrThrow())
        }
        if (result.isFailure) {
            viewModel.outcome.postValue(AuthOutcome.PassportSideAuthFailed)
        }
        // Runs after either branch, so the loading flag is reset whatever the result.
        viewModel.loading.postValue(false)
    }
}
