/*
 * Exchanges a cookie for an account through authByCookieUseCase, using analytics from
 * AnalyticsFromValue.r's first two fields plus loginProperties.l. Success goes to onMasterAccount
 * and failure goes to onError.
 */
package unnamed

import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie

suspend fun WebViewAuthSocialViewModel.handleWebViewSuccess(cookie: Cookie) {
    val result = authByCookieUseCase.execute(
        AuthByCookieUseCase.Params(
            cookie,
            AnalyticsFromValue(
                AnalyticsFromValue.r.a,
                AnalyticsFromValue.r.b,
                loginProperties.l,
            ),
            socialConfiguration.g(),
        ),
    )
    result.onSuccess { onMasterAccount(it) }
        .onFailure { onError(it) }
}
