/*
 * Produces authorization URLs by turning each AuthRepository request into the Params of one
 * injected use case and returning that use case's Result4<AuthUrl> unchanged. The class holds no
 * state of its own beyond the five use cases, so its methods can be called independently and in
 * any order. Wherever a TimelineProvider is supplied, it is reduced to a uid with toUid() before
 * it reaches a use case.
 */
package unnamed

import java.util.Locale

class SlothUrlProviderImpl(
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val authQrRetryingUseCase: AuthQrUseCase.AuthQrRetryOperation,
    private val showAuthCodeRetryingUseCase: ShowAuthCodeUseCase.ShowAuthCodeTask,
    private val scopeUrlUseCase: ScopeUrlUseCase,
    private val userMenuUrlUseCase: UserMenuUrlUseCase.UserMenuUrlTask,
) : AuthRepository {
    /**
     * The only method that takes no timeline: loginParams are converted with toAccountParams(),
     * and the recaptcha token is passed through as given.
     */
    override suspend fun getUserMenuUrl(
        loginParams: LoginParams,
        recaptchaToken: String,
    ): Result4<AuthUrl> {
        return userMenuUrlUseCase.execute(
            params = UserMenuUrlUseCase.Params(
                loginParams = loginParams.toAccountParams(),
                recaptchaToken = recaptchaToken,
            )
        )
    }

    /**
     * Takes the same inputs (uid and recaptcha token) as getAuthCodeUrl; only the use case that
     * receives them differs.
     */
    override suspend fun getAuthQrUrl(
        recaptchaToken: String,
        timeline: TimelineProvider,
    ): Result4<AuthUrl> {
        return authQrRetryingUseCase.execute(
            params = AuthQrUseCase.Params(
                recaptchaToken = recaptchaToken,
                uid = timeline.toUid(),
            )
        )
    }

    override suspend fun getAuthCodeUrl(
        recaptchaToken: String,
        timeline: TimelineProvider,
    ): Result4<AuthUrl> {
        return showAuthCodeRetryingUseCase.execute(
            params = ShowAuthCodeUseCase.Params(
                uid = timeline.toUid(),
                recaptchaToken = recaptchaToken
            )
        )
    }

    /**
     * regionSettings is passed through as the use case's locale, alongside the uid and the
     * recaptcha token.
     */
    override suspend fun getAuthorizationUrl(
        timeline: TimelineProvider,
        regionSettings: Locale,
        recaptchaToken: String,
    ): Result4<AuthUrl> {
        return getAuthorizationUrlUseCase.execute(
            params = GetAuthorizationUrlUseCase.Params(
                uid = timeline.toUid(),
                locale = regionSettings,
                recaptchaToken = recaptchaToken,
            )
        )
    }

    /**
     * Unpacks the request params field by field, and unlike the other methods, it forwards no
     * recaptcha token.
     */
    override suspend fun getAuthSdkUrl(
        params: SessionRequests.RequestParams,
    ): Result4<AuthUrl> {
        return scopeUrlUseCase.execute(
            params = ScopeUrlUseCase.Params(
                uid = params.timeline.toUid(),
                locale = params.locale,
                clientId = params.clientId,
                redirectUri = params.redirectUri,
                scopes = params.scopes
            )
        )
    }
}
