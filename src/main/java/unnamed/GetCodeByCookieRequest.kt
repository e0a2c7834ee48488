/*
 * Exchanges a client cookie for an authorization Code from the backend. RequestFactory builds a
 * form request that carries the cookie, its host and the master client credentials. The base
 * request is given a serializer that reads either Result or an error list, and ResultTransformer
 * turns that into a Code or an exception. Params supplies the environment, which picks the URL and
 * credentials and is also stored in the returned Code.
 */
package unnamed

import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.entities.Cookie
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

class GetCodeByCookieRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: ResponseValidatingExecutor,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<Params, Result, BackendErrorHolder.BackendErrorList, Code>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    ApiResultSerializer(Result.serializer(), BackendErrorHolder.BackendErrorList.serializer()),
    resultTransformer
) {
    override fun requestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * All three fields lack defaults, so a success body missing any of them fails deserialization
     * rather than yielding a partial Result.
     */
    @Serializable
    data class Result(
        @SerialName("status")
        val status: String,

        @SerialName("code")
        val codeValue: String,

        @SerialName("expires_in")
        val expiresIn: Int
    )

    data class Params(
        val environment: Environment,
        val cookie: Cookie
    )

    class ResultTransformer : Operation<Params, Code> {
        public override fun execute(params: Params, result: ApiResult<Result, BackendErrorHolder.BackendErrorList>): Code {
            return when (result) {
                is ApiResult.Success -> {
                    // The environment comes from params, not from the response; expires_in and
                    // code are passed straight through.
                    Code(
                        result.value.expiresIn,
                        params.environment,
                        result.value.codeValue
                    )
                }

                is ApiResult.Error -> {
                    // Stops at the first entry for which throwAsException throws; the error() call
                    // below is reached only for an empty list or when no entry raised.
                    for (backendError in result.errorResponse.errors) {
                        BackendError.throwAsException(backendError)
                    }
                    error("Internal error: Can't throw exception for error list ${result.errorResponse.errors}")
                }
            }
        }
    }

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
        private val masterCredentialsProvider: CredentialsProvider
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val environment = params.environment
            val credentials = masterCredentialsProvider.getCredentials(environment)
            val cookie = params.cookie
            // A cookie with no header value fails here with IllegalStateException, before the URL
            // or form is built.
            val cookieValue = cookie.cookieHeader() ?: throw IllegalStateException("Required value was null.")
            val apiUrl = requestCreator.forEnvironment(environment)
            val formRequest = FormRequest(apiUrl.name)
            formRequest.addPathSegment("/1/bundle/auth/oauth/code_for_am/")
            formRequest.requestBuilder.header("Ya-Client-Cookie", cookieValue)
            formRequest.requestBuilder.header("Ya-Client-Host", cookie.host())
            formRequest.addField("client_id", credentials.secondaryText)
            formRequest.addField("client_secret", credentials.primaryText)
            commonBackendQuery.applyTo(formRequest)
            return formRequest.build()
        }
    }
}
