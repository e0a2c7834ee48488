/*
 * Turns an authorization code into a master token from the backend. RequestFactory builds a form
 * request to /1/token on the environment's API URL. ResponseTransformer decodes the body into
 * either Result or Error. ResultTransformer turns that into a MasterToken or hands the error off.
 * All three are given to BaseBackendRequest along with the shared dispatchers, reporter and HTTP
 * use case.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Exchanges an OAuth authorization grant code for a master token through the `/1/token` endpoint.
 */
internal class GetMasterTokenByCodeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: ResultTransformer,
    override val requestFactory: RequestFactory
) : BaseBackendRequest<GetMasterTokenByCodeRequest.Params, GetMasterTokenByCodeRequest.Result, Error, MasterToken>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    resultTransformer
) {

    /**
     * codeVerifier is nullable and is passed through unchanged as the code_verifier field.
     */
    data class Params(
        val environment: Environment,
        val masterClientId: String,
        val masterClientSecret: String,
        val codeValue: String,
        val codeVerifier: String?
    )

    internal class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {
        /**
         * Fields are added in this order: grant type, client credentials, code, verifier. The
         * common backend parameters are added last, onto the same form.
         */
        override suspend fun createRequest(params: Params): Request {
            val baseUrl = requestCreator.createApiUrl(params.environment)
            return FormRequest(baseUrl.name).apply {
                addPathSegment("/1/token")
                addField("grant_type", "authorization_code")
                addField("client_id", params.masterClientId)
                addField("client_secret", params.masterClientSecret)
                addField("code", params.codeValue)
                addField("code_verifier", params.codeVerifier)
                commonBackendQuery.addCommonParams(this)
            }.build()
        }
    }

    internal class ResponseTransformer :
        ResponseTransformerContract<Result, Error> {
        @Throws(IOException::class)
        override fun parse(response: Response): ApiResult<Result, Error> {
            // Any IOException from reading the body propagates, as the @Throws declares.
            val jsonString = readBody(response)
            // ApiResultSerializer, given both serializers, yields either ApiResult.Success
            // wrapping Result or ApiResult.Error wrapping Error.
            return AppPassportHolder.json.decodeFromString(
                ApiResultSerializer(serializer<Result>(), serializer<Error>()),
                jsonString
            )
        }
    }

    /**
     * The serial name is fixed as a string, so moving or renaming the class keeps it. Only
     * access_token is required; expires_in defaults to 0 and the other fields to null.
     */
    @Serializable
    @SerialName("com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequest.Result")
    internal data class Result(
        @SerialName("access_token")
        override val accessToken: String,
        @SerialName("expires_in")
        val expiresIn: Long = 0,
        @SerialName("refresh_token")
        val refreshToken: String? = null,
        @SerialName("token_type")
        val tokenType: String? = null
    ) : TokenResult

    internal class ResultTransformer : ResultTransformerContract<Params, Result, Error, MasterToken> {
        /**
         * An empty token or the literal "-" becomes MasterToken(null), so {"access_token":"-"}
         * yields a token with no value. Errors go to BackendErrorMapper.throwAsException instead
         * of producing a token.
         */
        override fun transformResult(params: Params, result: ApiResult<Result, Error>): MasterToken {
            return when (result) {
                is ApiResult.Success ->
                    MasterToken(result.value.accessToken.takeIf { !it.isNullOrEmpty() && it != "-" })
                is ApiResult.Error -> BackendErrorMapper.throwAsException(result.errorResponse.error)
            }
        }
    }
}
