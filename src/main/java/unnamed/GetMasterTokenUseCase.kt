/*
 * Registers a phonish account through a request run on the IO dispatcher, and turns a successful
 * response into a token bundle holding a master token, user info and an optional client token.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.ClientToken

class GetMasterTokenUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val registerPhonishRequest: RegisterPhonishRequest
) : BaseCoroutineUseCase<GetMasterTokenUseCase.Params, TokenBundle>(coroutineDispatchers.io) {

    override suspend fun execute(params: Params): Result<TokenBundle> {
        // Request failures pass through map unchanged. A client token is built only when the
        // response carries one, and it is paired with the caller's client id.
        return registerPhonishRequest(
            RegisterPhonishRequest.Params(
                environment = params.environment,
                trackId = params.trackId
            )
        ).map { response ->
            TokenBundle(
                // An empty value or "-" means that no master token was issued
                MasterToken(response.masterToken?.takeIf { it.isNotEmpty() && it != "-" }),
                response.userInfo,
                response.clientToken?.let { ClientToken(it, params.clientId) })
        }
    }

    data class Params(
        val environment: Environment,
        val trackId: String?,
        val clientId: String
    )
}
