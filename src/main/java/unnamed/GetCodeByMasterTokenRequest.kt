/*
 * Builds the backend request that exchanges a master token for an authorization code, and declares
 * the shape of the reply. The class passes its dispatchers, reporter, OkHttp use case and
 * Response.serializer() to BaseBackendRequest, and getRequestFactory supplies RequestFactory.
 * RequestFactory resolves the environment's API URL, then adds the path, the OAuth header,
 * optional client fields and common parameters before building the OkHttp Request.
 */
package unnamed

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.ClientCredentials
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

/**
 * Url: base_url/1/bundle/auth/oauth/code_for_am/
 * Header: Authorization: OAuth MASTER_TOKEN
 * Body: fields: client_id, client_secret
 */
 class GetCodeByMasterTokenRequest  (coroutineDispatchers: CoroutineDispatchers,
                                     okHttpRequestUseCase: OkHttpRequestUseCase,
                                     backendReporter: BackendReporter,
                                     private val requestFactory: GetCodeByMasterTokenRequest.RequestFactory
) : BaseBackendRequest<GetCodeByMasterTokenRequest.Params, GetCodeByMasterTokenRequest.Response>(
        coroutineDispatchers, backendReporter, okHttpRequestUseCase, Response.serializer()
    ) {

    /**
     * Decoded from the JSON reply, with expires_in mapped to expiresIn; no property has a default,
     * so a reply lacking any of the three keys fails to decode.
     */
    @Serializable
    data class Response(
        val status: String,
        val code: String,
        @SerialName("expires_in")
        val expiresIn: Int
    )

    data class Params(
        val environment: Environment,
        val masterToken: MasterToken,
        val clientCredentials: ClientCredentials?
    )

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val environment = params.environment
            val apiUrl = requestCreator.createApiUrl(environment)
            val builder = BackendRequestBuilder(apiUrl.name)
            builder.addPathSegment("/1/bundle/auth/oauth/code_for_am/")
            builder.requestBuilder.header("Authorization", "OAuth ${params.masterToken.c()}")
            // With null credentials neither client_id nor client_secret is added, leaving only the
            // common parameters as fields.
            if (params.clientCredentials != null) {
                builder.addField("client_id", params.clientCredentials.v())
                builder.addField("client_secret", params.clientCredentials.s())
            }
            // Common parameters go in last, after the request-specific header and fields, just
            // before build.
            commonBackendQuery.addCommonParams(builder)

            return builder.build()
        }
    }
}
