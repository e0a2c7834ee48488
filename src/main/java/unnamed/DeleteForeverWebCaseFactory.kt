/*
 * Builds the web case for the account deletion page. It composes a profile/delete URL on the
 * account's base URL, adding mode, language, theme and common backend parameters, then adds the
 * social return URL as retpath. That URL goes through the authorization URL use case. The
 * authorized URL and the return URL are then passed to a ReturnUrlResultParser, whose callbacks
 * receive the no-op Boolean block.
 */
package unnamed

import com.yandex.passport.internal.entities.Uid

/**
 *  Creates the web case that opens the account deletion page.
 */
class DeleteForeverWebCaseFactory(
    val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    val baseUrlDispatcher: BaseUrlDispatcher,
    val commonBackendQuery: CommonBackendQuery,
    val uiLanguageProvider: UiLanguageProvider,
) {

    suspend fun createDeleteWebCase(
        uid: Uid?,
    ): WebAmWebCase<Boolean>? {
        // The !! throws on a null uid; its a value selects both the return URL and the base URL.
        val environment = uid!!.a
        val returnUrl: String = baseUrlDispatcher.getSocialUrl(environment)
        val uriBuilder = AuthUrl.toUri(baseUrlDispatcher.getUrlWithParam(environment, null))
            .buildUpon()
            .appendPath("profile")
            .appendPath("delete")
            .appendQueryParameter("mode", "app")
            .appendQueryParameter("lang", LocaleUtils.getLanguageCode(uiLanguageProvider.getLocale()))
            .appendQueryParameter("theme", PassportHelpers.toThemeParam(ThemeMode.FOLLOW_SYSTEM))
        commonBackendQuery.appendCommonParams(uriBuilder)
        val url = AuthUrl.Companion.fromUri(uriBuilder.build())
        if (Logger6.isEnabled()) {
            Logger6.log(LogLevel.DEBUG, null, "showWebView url = " + AuthUrl.toLogString(url), null as? Throwable?)
        }
        // Only the URL without retpath is logged above; retpath is added afterwards.
        var authUrl: String? =
            AuthUrl.Companion.fromUri(AuthUrl.toUri(url).buildUpon().appendQueryParameter("retpath", returnUrl).build())
        authUrl = requireAuthUrl(authUrl, uid)?.value
        if (authUrl == null) return null
        val webCase = ReturnUrlResultParser(AuthUrl(authUrl).value, returnUrl)
        // The result block is registered only once.
        val blocks = webCase.callbacks.blocks
        if (!blocks.contains(EmptyBooleanBlock)) {
            blocks.add(EmptyBooleanBlock)
        }
        return webCase
    }

    suspend fun requireAuthUrl(url: String?, uid: Uid?): AuthUrl? {
        if (uid == null) return null
        val authUrlParams = GetAuthorizationUrlUseCase.Params(
            uid,
            uiLanguageProvider.getLanguageTag(),
            url
        )

        val result = getAuthorizationUrlUseCase.execute(authUrlParams)
        // A failed authorization call becomes null, which createDeleteWebCase turns into a null
        // web case.
        val authUrl = result.getOrNull()
        return authUrl
    }
}
