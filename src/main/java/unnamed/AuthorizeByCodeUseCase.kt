/*
 * Exchanges an authorization code for a master token. The code's environment picks the client
 * credentials, and those credentials go with the code into one token request, whose Result is
 * returned. The base class gets the dispatchers and the account-fetching use case and receives
 * AuthorizeParams.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Code

class AuthorizeByCodeUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByCodeRequest: GetMasterTokenByCodeRequest,
    private val masterCredentialsProvider: CredentialsProvider
) : BaseUseCase<AuthorizeByCodeUseCase.AuthorizeParams>(
    coroutineDispatchers,
    fetchMasterAccountUseCase,
) {

    override suspend fun doWork(params: AuthorizeParams): Result<MasterToken> {
        val masterCredentials =
            this.masterCredentialsProvider.getCredentials(params.code.environment)
        // The arguments are positional, and secondaryText goes before primaryText, so swapping
        // them changes which credential fills each slot.
        return this.getMasterTokenByCodeRequest.execute(
            GetMasterTokenByCodeRequest.Params(
                params.code.environment,
                masterCredentials.secondaryText,
                masterCredentials.primaryText,
                params.code.codeValue,
                params.codeVerifier
            )
        )
    }

    data class AuthorizeParams(
        val code: Code,
        val codeVerifier: String?,
        override val analyticsFromValue: AnalyticsFromValue,
        val socialCode: SocialCode? = null
    ) : Params {
        /**
         * This is derived from the code, so the environment the base class sees is the one used to
         * look up credentials.
         */
        override val environment: Environment
            get() = this.code.environment

        override fun toString(): String =
            "Params(code=$code, codeVerifier=$codeVerifier, analyticsFromValue=$analyticsFromValue, socialCode=$socialCode)"
    }
}
