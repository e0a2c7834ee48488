/*
 * Exchanges a master token for a client token through one backend call. RequestFactory turns
 * Params into a form request, ClientTokenResponseParser decodes the body into either a Result or
 * an ErrorResponse, and ResultOperation turns that outcome into a ClientToken or throws. The base
 * class is given the parser and the operation through the constructor, and factory() supplies the
 * request builder. Params is the only state these steps share, and ResultOperation reads its
 * credentials again when it builds the token.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.entities.ClientToken
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import okhttp3.Response

class ClientTokenByMasterTokenRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    responseTransformer: ClientTokenResponseParser,
    resultTransformer: ResultOperation,
    val requestFactory: RequestFactory,
) : BackendCalls<Params, Result, BackendErrorHolder.ErrorResponse, ClientToken>(
    coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer, resultTransformer
) {
    /**
     * Returns the injected factory, so the request layout comes from the constructor argument.
     */
    override fun factory(): BackendRequestFactory<Params> = requestFactory

    class RequestFactory(
        val requestCreator: RequestCreator,
        val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        /**
         * The host comes from the base URL resolved for params.environment, so each environment
         * sends the request to its own backend.
         */
        override suspend fun createRequest(params: Params): Request {
            val baseUrl = requestCreator.createUrl(params.environment).baseUrl
            return FormRequest(baseUrl).apply {
                addPathSegment("/1/token")
                addField("grant_type", "x-token")
                addField("access_token", params.masterToken.b())
                with(params.clientCredentials) {
                    addField("client_id", v())
                    addField("client_secret", s())
                }
                // Shared backend parameters are added after the token fields, on the same request
                // builder.
                commonBackendQuery.addCommonParams(this)
            }.build()
        }
    }

    class ClientTokenResponseParser : ResponseParser<Result, BackendErrorHolder.ErrorResponse> {

        /**
         * Calling serializer() on a KClass is an internal kotlinx.serialization API, so this
         * opt-in is required.
         */
        @OptIn(InternalSerializationApi::class)
        override fun parse(response: Response): ApiResult<Result, BackendErrorHolder.ErrorResponse> {
            // The body is read as a string, and ResultType lets the decoder choose between the
            // success serializer and the error serializer.
            val responseString = response.readBody()
            return AppPassportHolder.json.decode(
                ResultType(
                    resultSerializer = Result::class.serializer(),
                    errorSerializer = BackendErrorHolder.ErrorResponse::class.serializer()
                ),
                responseString,
            )
        }
    }

    class ResultOperation : Operation<Params, Result, BackendErrorHolder.ErrorResponse, ClientToken> {
        override fun execute(
            params: Params,
            result: ApiResult<Result, BackendErrorHolder.ErrorResponse>,
        ): ClientToken {
            // The when covers both ApiResult cases. The Error branch always throws, so only
            // Success produces a ClientToken.
            return when (result) {
                is ApiResult.Success -> ClientToken(
                    result.value.accessToken,
                    params.clientCredentials.v(),
                )
                is ApiResult.Error -> {
                    // The backend error is rethrown as an exception instead of being returned.
                    BackendErrorMapper.throwAsException(result.errorResponse.backendError)
                }
            }
        }
    }

    /**
     * The fixed serial name keeps this class's identity stable. Only expiresIn may be missing from
     * the response, so a body without access_token, token_type or uid fails to decode.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequest.Result")
    data class Result(
        @SerialName("access_token")
        val accessToken: String,
        @SerialName("expires_in")
        val expiresIn: Long? = null,
        @SerialName("token_type")
        val tokenType: String,
        val uid: Long,
    )

    /**
     * The environment picks the base URL, and the master token and credentials become form fields.
     */
    data class Params(
        val environment: Environment,
        val masterToken: MasterToken,
        val clientCredentials: ClientCredentials,
        val applicationPackageName: String?,
        val applicationVersion: String?,
    )
}
