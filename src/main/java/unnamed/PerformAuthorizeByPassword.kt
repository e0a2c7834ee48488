/*
 * Signs in with a password on the main dispatcher. It looks up client credentials for the
 * environment, sends a password authorization request with the caller's inputs, and turns the
 * returned token bundle into a master account. A failed request result passes through unchanged.
 * Missing credentials throw rather than producing a failed Result.
 */
package unnamed

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue

internal class PerformAuthorizeByPassword(
    coroutineDispatchers: CoroutineDispatchers,
    private val processAuthorizationResultUseCase: ModernAccountCreator,
    private val authorizeByPasswordRequest: AuthorizeByPasswordRequest,
    private val properties: AccountProperties,
) : BaseCoroutineUseCase<PerformAuthorizeByPassword.Params, MasterAccount>(
    dispatcher = coroutineDispatchers.mainDispatcher
) {
    override suspend fun perform(params: Params): Result<MasterAccount> {
        // With no credentials for the environment, perform throws here before any request is sent.
        val clientCredentials = properties.clientCredentials(params.environment)
            ?: throw MissingCredentialsException(params.environment)
        val result = authorizeByPasswordRequest.run(
            AuthorizeByPasswordRequest.Params(
                environment = params.environment,
                trackId = params.trackId,
                password = params.password,
                avatarUrl = params.avatarUrl,
                captchaAnswer = params.captchaAnswer,
                clientSecret = clientCredentials.v(),
                callingApplication = params.analyticFromValue.a,
            )
        )
        // The mapping runs only on a successful request, and the created account becomes the
        // success value.
        return result.map { tokenBundle ->
            processAuthorizationResultUseCase.execute(
                ModernAccountCreator.Params(
                    environment = params.environment,
                    tokenBundle = tokenBundle,
                    analyticFromValue = params.analyticFromValue
                )
            )
        }
    }

    /**
     * Inputs for one sign-in attempt; avatarUrl and captchaAnswer may be null and are forwarded as
     * they are.
     */
    data class Params(
        val environment: Environment,
        val trackId: String,
        val password: String,
        val avatarUrl: String?,
        val captchaAnswer: String?,
        val analyticFromValue: AnalyticsFromValue,
    )
}
